/*
 * Serves GET /order/queryOrderById over HTTP for the Feign client and passes the id straight to
 * the injected OrderService, returning its string. The id parameter is required, so a request
 * without it is rejected before the method runs. For example, id=1 yields "query success id:1".
 */
package com.ixrinor.xingmallfeigndubboproducerbiz.controller;

import com.ixrinor.xingmallfeigndubboproducerbiz.service.OrderService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/order")
public class producerController {

    @Autowired
    private OrderService orderService;

    //发布给Feign的接口：/order/queryOrderById?id=1
    @GetMapping("/queryOrderById")
    public String queryOrderById(@RequestParam("id") Integer id) {

        return orderService.queryOrderById(id);
    }
}
