package com.ixrinor.xingmallfeigndubboconsumerbiz;

import com.ixrinor.ProgramProcess;
import com.ixrinor.xingmallfeigndubboconsumerbiz.feign.OrderFeign;
import com.ixrinor.xingmallfeigndubboproducerbiz.XingmallFeignDubboProducerBizApplication;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("xingmall-feign-dubbo-consumer")
class XingmallFeignDubboConsumerBizApplicationTests {

    private static Process producer;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private OrderFeign orderFeign;

    @BeforeAll
    static void startProducer() throws Exception {
        producer = ProgramProcess.start(XingmallFeignDubboProducerBizApplication.class, "xingmall-feign-dubbo-producer", 8084);
    }

    @AfterAll
    static void stopProducer() throws InterruptedException {
        ProgramProcess.stop(producer);
    }

    @Test
    void testFeignToDubboPassesTheIdToTheProducer() {
        assertEquals("query success id:7", rest.getForObject("/testFeignToDubbo?id=7", String.class));
        assertEquals("query success id:null", rest.getForObject("/testFeignToDubbo", String.class));
    }

    @Test
    void orderFeignIsAnsweredByTheProducer() {
        assertEquals("query success id:12", orderFeign.queryOrderById(12));
    }
}
