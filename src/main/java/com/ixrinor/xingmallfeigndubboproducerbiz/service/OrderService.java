/*
 * Order lookup contract, exported over Dubbo and called by the consumer's TestController.
 */
package com.ixrinor.xingmallfeigndubboproducerbiz.service;

public interface OrderService {
    String queryOrderById(Integer id);
}
