/*
 * Starts only the producer on a random port and checks that queryOrderById repeats the given id in
 * its answer. No other program needs to run.
 */
package com.ixrinor.xingmallfeigndubboproducerbiz.controller;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("xingmall-feign-dubbo-producer")
class ProducerControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void queryOrderByIdAnswersWithTheId() {
        assertEquals("query success id:9", rest.getForObject("/order/queryOrderById?id=9", String.class));
    }
}
