/*
 * Prints a marker line, then builds the reply by concatenation, so id=7 gives "query success
 * id:7".
 */
package com.ixrinor.xingmallfeigndubboproducerbiz.service;

import org.apache.dubbo.config.annotation.DubboService;

@DubboService
public class OrderServiceImpl implements OrderService {
    @Override
    public String queryOrderById(Integer id) {
        System.out.println("调用producer方法成功");
        return "query success id:"+id;
    }
}
