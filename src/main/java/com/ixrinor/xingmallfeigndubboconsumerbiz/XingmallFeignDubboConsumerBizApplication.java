/*
 * Boots the Feign-to-Dubbo consumer. @EnableFeignClients scans this package and its subpackages,
 * so OrderFeign under feign becomes an injectable client.
 */
package com.ixrinor.xingmallfeigndubboconsumerbiz;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class XingmallFeignDubboConsumerBizApplication {

    public static void main(String[] args) {
        SpringApplication.run(XingmallFeignDubboConsumerBizApplication.class, args);
    }

}
