/*
 * Declares a Feign client for the producer service's /order/queryOrderById?id= endpoint, which
 * producerController serves. @DubboTransported sends the call over the Dubbo protocol instead of
 * HTTP, while the Spring MVC annotations still describe the request mapping.
 */
package com.ixrinor.xingmallfeigndubboconsumerbiz.feign;

import com.alibaba.cloud.dubbo.annotation.DubboTransported;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 对外提供出去一个feign接口->实现与外部客户端的交互
 * 请求路径是/order/queryOrderById
 * value属性对应服务提供者的服务名
 * path属性对应指定的上下文（取决于服务提供者，得配好）
 */
@FeignClient(value = "xingmall-feign-dubbo-producer",path = "/order")
@DubboTransported(protocol = "dubbo")//表明http内部的接口调用不使用http协议而使用dubbo协议
public interface OrderFeign {

    @GetMapping("/queryOrderById")
    String queryOrderById(@RequestParam("id") Integer id);
}
