/*
 * Boots the Dubbo producer. Scanning this package finds OrderServiceImpl, and its @DubboService
 * annotation publishes it, so QueryOrderContrller in the consumer can call it through the shared
 * OrderService interface.
 */
package com.ixrinor.xingmallorderdubooproducer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 *
 * 微服务实现dubbo思路知识点
 *      1、本项目操作即是将原本app应用从dubbo的项目结构中抽取了出来
 *      2、服务在实际应用中所作用就是负责service文件夹下的操作
 *      3、制作一个合约包，专门引用这个包，再在controller层中进行操作（使用注解的方式而不是用xml管理文件的方式）
 * */
@SpringBootApplication
public class XingmallOrderDubooProducerApplication {

    public static void main(String[] args) {
        SpringApplication.run(XingmallOrderDubooProducerApplication.class, args);
    }

}
