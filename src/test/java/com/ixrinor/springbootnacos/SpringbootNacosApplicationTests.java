/*
 * Tests the user service in-process against an order program started in a child JVM on port 8081.
 * It checks that /testRibbon reaches that program through Feign. It checks that every Feign call
 * sends AppVersion 1 and a fresh UUID in the Authorization header. It also checks that the
 * RestTemplate bean resolves the service name xingmall-order. The header checks read Feign's
 * header log from captured standard output, which the properties on the class switch on.
 */
package com.ixrinor.springbootnacos;

import com.ixrinor.ProgramProcess;
import com.ixrinor.xingmallorder.XingmallOrderApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.web.client.RestTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

// Feign logs each request's headers, so the test reads what the user service really sent.
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "feign.client.config.default.loggerLevel=headers", "logging.level.com.ixrinor.springbootnacos.api=debug"})
@ActiveProfiles("springboot-nacos")
@ExtendWith(OutputCaptureExtension.class)
class SpringbootNacosApplicationTests {

    // Static, so JUnit calls its beforeAll and afterAll once around the whole class.
    @RegisterExtension
    static ProgramProcess order = new ProgramProcess(XingmallOrderApplication.class, "xingmall-order", 8081);

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private RestTemplate restTemplate;

    @Test
    void testRibbonIsAnsweredByTheOrderServiceThroughFeign() {
        // The order program answers queryOrder with Query Success followed by the id. This
        // therefore expects the user service to have asked for order 10010.
        assertEquals("Query Success10010", rest.getForObject("/testRibbon", String.class));
    }

    @Test
    void feignRequestsCarryAppVersionAndANewAuthorizationEachCall(CapturedOutput output) {
        rest.getForObject("/testRibbon", String.class);
        rest.getForObject("/testRibbon", String.class);
        List<String> tokens = new ArrayList<>();
        // Finds each logged Authorization value. The closing bracket ties the match to the end of
        // Feign's log prefix.
        Matcher authorization = Pattern.compile("] Authorization: (\\S+)").matcher(output.getOut());
        while (authorization.find()) {
            // UUID.fromString throws when the value is not a UUID, so this also checks the token's
            // form.
            tokens.add(UUID.fromString(authorization.group(1)).toString());
        }
        // Two requests must give exactly two logged tokens, and those tokens must differ.
        assertEquals(2, tokens.size());
        assertNotEquals(tokens.get(0), tokens.get(1));
        // The number of pieces minus one is the number of lines reading AppVersion: 1. The limit
        // -1 keeps a trailing empty piece, so a match at the very end still counts.
        assertEquals(2, output.getOut().split("] AppVersion: 1\\R", -1).length - 1);
    }

    @Test
    void loadBalancedRestTemplateResolvesTheServiceName() {
        // The URL uses the service name as its host. The call succeeds only if the bean looks
        // xingmall-order up in the registry and reaches the running order program.
        assertEquals("Query Success7",
                restTemplate.getForObject("http://xingmall-order/order/queryOrder?orderId=7", String.class));
    }
}
