/*
 * Both methods return constant strings. queryOrderById ignores id, so id=1 and id=99 both give
 * "query success by id".
 */
package com.ixrinor.xingmallorderdubooproducer.service;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * dubbo——服务实现层
 * */
@DubboService
public class OrderServiceImpl implements OrderService {
    @Override
    public String queryOrderList() {
        return "query success";
    }

    @Override
    public String queryOrderById(Integer id) {
        return "query success by id";
    }
}
