/*
 * Boots the producer. Component scanning from this package picks up producerController and
 * OrderServiceImpl, and @DubboService exports the latter to Dubbo consumers.
 */
package com.ixrinor.xingmallfeigndubboproducerbiz;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class XingmallFeignDubboProducerBizApplication {

    public static void main(String[] args) {
        SpringApplication.run(XingmallFeignDubboProducerBizApplication.class, args);
    }

}
