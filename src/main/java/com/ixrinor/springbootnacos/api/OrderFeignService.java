package com.ixrinor.springbootnacos.api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

//value是订单服务那边启动的服务名
//path是订单服务系统指定的上下文，这边必须指定对应否则调用不到
@FeignClient(value = "xingmall-order",path = "/order")
public interface OrderFeignService {

    //订单系统详细的接口信息看它controller里面写东西
    //订单系统里面接口地址是 /order/queryOrder
    //其中/order将上面的path继承了，所以这边queryOrder值路径即可
    @GetMapping("/queryOrder")
    String queryOrder(@RequestParam("orderId") Integer orderId);
}
