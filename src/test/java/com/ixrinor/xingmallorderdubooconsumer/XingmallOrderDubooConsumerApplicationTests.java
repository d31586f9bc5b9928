/*
 * Runs the Dubbo consumer in-process, with its producer started in a child JVM on port 8082. It
 * checks that the consumer's two HTTP endpoints return the producer's fixed answers.
 */
package com.ixrinor.xingmallorderdubooconsumer;

import com.ixrinor.ProgramProcess;
import com.ixrinor.xingmallorderdubooproducer.XingmallOrderDubooProducerApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("xingmall-order-duboo-consumer")
class XingmallOrderDubooConsumerApplicationTests {

    @RegisterExtension
    static ProgramProcess producer = new ProgramProcess(XingmallOrderDubooProducerApplication.class, "xingmall-order-duboo-producer", 8082);

    @Autowired
    private TestRestTemplate rest;

    @Test
    void queriesAreAnsweredByTheProducerThroughDubbo() {
        // The answer carries no id, so this shows only that the call reached the producer, not
        // that the id 5 arrived.
        assertEquals("query success by id", rest.getForObject("/queryOrderById?id=5", String.class));
        assertEquals("query success", rest.getForObject("/queryOrderList", String.class));
    }
}
