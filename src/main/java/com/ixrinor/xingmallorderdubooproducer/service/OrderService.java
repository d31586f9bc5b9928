/*
 * Dubbo contract whose methods the consumer calls on a remote proxy.
 */
package com.ixrinor.xingmallorderdubooproducer.service;

/**
 * 老服务变成APP项目以后，其他一些可能无用的操作也许可以摒除掉
 * */
public interface OrderService {
    String queryOrderList();
    String queryOrderById(Integer id);
}
