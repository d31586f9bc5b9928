/*
 * Registers the RestTemplate bean. @LoadBalanced lets its URLs name a registered service instead
 * of a host, and the load balancer picks an instance for each call.
 */
package com.ixrinor.springbootnacos.config;

import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestConfig {

    // 使用 @LoadBalanced 注解赋予 RestTemplate 负载均衡的能力
    @Bean
    @LoadBalanced
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }
}
