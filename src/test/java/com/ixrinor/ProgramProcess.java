/*
 * A JUnit 5 extension that launches another Spring Boot main class in a child JVM before a test
 * class runs, then tears it down afterwards. The child uses the same JVM options and classpath as
 * this JVM, plus a chosen profile. beforeAll builds the command, starts the process and polls the
 * port until it gets any HTTP answer. afterAll stops the process that beforeAll stored. Registered
 * as a static field, it starts the program before the Spring test context begins calling it.
 */
package com.ixrinor;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one of the programs as its own process, with this JVM's options and classpath, around a test class
 * that needs the program on the other side; its output goes to target/&lt;profile&gt;.log.
 */
public final class ProgramProcess implements BeforeAllCallback, AfterAllCallback {

    private final Class<?> mainClass;
    private final String profile;
    private final int port;
    /**
     * Set by beforeAll; afterAll stops it and waits for it to end.
     */
    private Process process;

    public ProgramProcess(Class<?> mainClass, String profile, int port) {
        this.mainClass = mainClass;
        this.profile = profile;
        this.port = port;
    }

    /** Starts the program and waits until it answers HTTP on its port. */
    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        // The input arguments are the options this JVM was started with before its main class;
        // they are copied so the child runs under the same settings.
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), mainClass.getName(),
                "--spring.profiles.active=" + profile));
        // Stderr is merged so the log holds both streams. The path is relative to the working
        // directory, so a target folder must exist there.
        process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target", profile + ".log")).start();
        // Tries about once a second, up to 120 times. Any HTTP status, even 404, counts as ready,
        // because only an IOException means the program is not listening yet.
        for (int second = 0; second < 120; second++) {
            try {
                ((HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection()).getResponseCode();
                return;
            } catch (IOException notYet) {
                Thread.sleep(1000);
            }
        }
        // Stops the child before failing, so a program that never answered does not keep running
        // after the tests.
        afterAll(context);
        throw new IllegalStateException(mainClass.getSimpleName() + " did not answer on port " + port);
    }

    @Override
    public void afterAll(ExtensionContext context) throws InterruptedException {
        // destroy asks the process to end and waitFor blocks until it has, so the port is free
        // before another test class starts a program on it.
        process.destroy();
        process.waitFor();
    }
}
