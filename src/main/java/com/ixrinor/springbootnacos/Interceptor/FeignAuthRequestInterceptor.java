/*
 * Adds two headers to each outgoing Feign request made from this Spring context. Authorization
 * gets a fresh random UUID on every call, so no two requests share a value, and AppVersion is
 * always "1". Incoming requests never pass through it.
 */
package com.ixrinor.springbootnacos.Interceptor;

import feign.RequestInterceptor;
import feign.RequestTemplate;
import org.springframework.stereotype.Component;

import java.util.UUID;

@Component
public class FeignAuthRequestInterceptor implements RequestInterceptor {


    /**
     * rpc调用时候添加一些必要的头部参数，方便远程服务做鉴权操作  所有远程调用都会经过这个地方
     * 场景:
     *   当我们在本地发起feign请求的时候，该方法会去添加一些头部的参数信息
     *   当接受到feign请求的时候，该方法不会执行
     * @param template 当前feign请求的模板
     */
    @Override
    public void apply(RequestTemplate template) {
        // 添加头部参数
        String access_token = UUID.randomUUID().toString();
        template.header("Authorization",access_token);
        template.header("AppVersion","1");
    }
}
