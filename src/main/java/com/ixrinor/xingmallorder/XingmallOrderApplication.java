/*
 * Boots the order service. Component scanning that starts at this package registers OrderContrller
 * from its contrller subpackage, and the test class boots this same context.
 */
package com.ixrinor.xingmallorder;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

//SpringBootApplication在dubbo中相当于是一个service.xml管理文件
//在dubbo中 所有的服务被调用的包，需要subscribe出去一份以供其他项目进行服务调用。（从代码可以理解为添加包扫描注解@ComponentScan）
@SpringBootApplication
public class XingmallOrderApplication {

    public static void main(String[] args) {
        SpringApplication.run(XingmallOrderApplication.class, args);
    }

}
