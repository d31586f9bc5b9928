/*
 * The empty test passes only when the order application's Spring context starts.
 */
package com.ixrinor.xingmallorder;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class XingmallOrderApplicationTests {

    @Test
    void contextLoads() {
    }

}
