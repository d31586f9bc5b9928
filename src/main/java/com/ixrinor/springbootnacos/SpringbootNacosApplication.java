/*
 * Boots the Spring application with Feign clients enabled, so Feign client interfaces in this
 * package and below become beans it can call.
 */
package com.ixrinor.springbootnacos;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Starts the user service, whose OrderFeignService calls xingmall-order found through Nacos.
 */
@SpringBootApplication
@EnableFeignClients
public class SpringbootNacosApplication {

    public static void main(String[] args) {
        SpringApplication.run(SpringbootNacosApplication.class, args);
    }

}
