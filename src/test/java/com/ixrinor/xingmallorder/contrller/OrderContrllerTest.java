/*
 * Starts the order program alone on a random port and checks queryOrder. The orderId is appended
 * to Query Success, and a request without orderId is refused.
 */
package com.ixrinor.xingmallorder.contrller;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("xingmall-order")
class OrderContrllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void queryOrderAnswersWithTheOrderId() {
        assertEquals("Query Success3", rest.getForObject("/order/queryOrder?orderId=3", String.class));
    }

    @Test
    void queryOrderWithoutOrderIdIsABadRequest() {
        // getForEntity is used so the status can be read. A 400 shows that orderId is a required
        // parameter.
        assertEquals(HttpStatus.BAD_REQUEST, rest.getForEntity("/order/queryOrder", String.class).getStatusCode());
    }
}
