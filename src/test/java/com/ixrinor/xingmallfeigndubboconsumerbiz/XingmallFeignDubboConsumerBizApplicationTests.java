/*
 * Runs the consumer in-process, with the producer started in a child JVM on port 8084. It checks
 * that both the /testFeignToDubbo endpoint and the OrderFeign client bean return the producer's
 * answer carrying the id.
 */
package com.ixrinor.xingmallfeigndubboconsumerbiz;

import com.ixrinor.ProgramProcess;
import com.ixrinor.xingmallfeigndubboconsumerbiz.feign.OrderFeign;
import com.ixrinor.xingmallfeigndubboproducerbiz.XingmallFeignDubboProducerBizApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("xingmall-feign-dubbo-consumer")
class XingmallFeignDubboConsumerBizApplicationTests {

    @RegisterExtension
    static ProgramProcess producer = new ProgramProcess(XingmallFeignDubboProducerBizApplication.class, "xingmall-feign-dubbo-producer", 8084);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private OrderFeign orderFeign;

    @Test
    void testFeignToDubboPassesTheIdToTheProducer() {
        assertEquals("query success id:7", rest.getForObject("/testFeignToDubbo?id=7", String.class));
        // Without an id parameter, the id reaches the producer as null and is printed as the word
        // null. A missing id is therefore passed on rather than refused.
        assertEquals("query success id:null", rest.getForObject("/testFeignToDubbo", String.class));
    }

    @Test
    void orderFeignIsAnsweredByTheProducer() {
        // Calls the Feign client bean directly, with no consumer controller in between.
        assertEquals("query success id:12", orderFeign.queryOrderById(12));
    }
}
