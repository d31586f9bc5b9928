/*
 * Boots the Dubbo consumer. Scanning this package registers QueryOrderContrller, and its
 * @DubboReference field is filled with a proxy to the producer's OrderService.
 */
package com.ixrinor.xingmallorderdubooconsumer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 微服务实现dubbo思路知识点
 *     1、将所有在service.xml中定义的bean中的service包的所有方法都抽出了一个类来管理（将消费端与微服务农户建立了一个合约项目）
 *     2、dubbo配置文件需要放在该项目下
 * */
@SpringBootApplication
public class XingmallOrderDubooConsumerApplication {

    public static void main(String[] args) {
        SpringApplication.run(XingmallOrderDubooConsumerApplication.class, args);
    }

}
