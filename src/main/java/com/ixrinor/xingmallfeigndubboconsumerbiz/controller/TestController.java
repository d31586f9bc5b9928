/*
 * Exposes /testFeignToDubbo, which forwards the optional id query parameter to the producer's
 * OrderService through a Dubbo proxy. With the shown implementation, id=5 returns "query success
 * id:5".
 */
package com.ixrinor.xingmallfeigndubboconsumerbiz.controller;

import com.ixrinor.xingmallfeigndubboproducerbiz.service.OrderService;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TestController {
    @DubboReference
    private OrderService orderService;

    @GetMapping("/testFeignToDubbo")
    public String testFeignToDubbo(Integer id){
        return orderService.queryOrderById(id);
    }

}
