/*
 * Exposes /testRibbon, which calls the order service through OrderFeignService with the fixed
 * order id 10010. The request carries the interceptor's headers, and the remote reply string is
 * returned unchanged.
 */
package com.ixrinor.springbootnacos.contrller;

import com.ixrinor.springbootnacos.api.OrderFeignService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserContrller {

    @Autowired
    private OrderFeignService orderFeignService;

    @RequestMapping("/testRibbon")
    public String testRibbon() {
        //通过feign调用订单服务的查询接口
        return orderFeignService.queryOrder(10010);
    }
}
