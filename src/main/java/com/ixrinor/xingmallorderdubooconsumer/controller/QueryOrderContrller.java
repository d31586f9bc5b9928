/*
 * Exposes two GET endpoints that call the remote OrderService through a Dubbo proxy, print the
 * reply to the console and return it unchanged. The id query parameter has no @RequestParam, so it
 * is optional and arrives as null when absent. With the shown implementation, both endpoints
 * return fixed strings whatever the id.
 */
package com.ixrinor.xingmallorderdubooconsumer.controller;

import com.ixrinor.xingmallorderdubooproducer.service.OrderService;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class QueryOrderContrller {
    //这里订单服务将包发布出去以后，该项目可以寻找到对应的服务接口
    @DubboReference
    private OrderService orderService;

    //浏览器请求级别操作：/queryOrderById?id=1
    @GetMapping("/queryOrderById")
    public String queryOrderById(Integer id){
        String result = orderService.queryOrderById(id);
        System.out.println("成功执行根据订单id查询订单详情："+result);
        return result;

    }

    //浏览器请求级别操作：/queryOrderList
    @GetMapping("/queryOrderList")
    public String queryOrderList(){
        String result = orderService.queryOrderList();
        System.out.println("成功执行查询订单列表："+result);
        return result;
    }
}
