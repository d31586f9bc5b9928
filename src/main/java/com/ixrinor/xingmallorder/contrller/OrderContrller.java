/*
 * Answers GET /order/queryOrder, the path OrderFeignService targets. orderId is required, and the
 * reply appends it with no separator. For example, orderId=10010 returns "Query Success10010"
 * after a console line.
 */
package com.ixrinor.xingmallorder.contrller;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/order")
@RestController
public class OrderContrller {
    @GetMapping("/queryOrder")
    public String queryOrder(@RequestParam("orderId")Integer orderId) throws InterruptedException {//@RequestParam("orderId") 表明该变量对应的请求参数名
        System.out.println("成功请求到该接口");
        return "Query Success"+ orderId;
    }
}
