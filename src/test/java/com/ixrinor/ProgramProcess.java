package com.ixrinor;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts one of the programs as its own process, with this JVM's options and classpath, for a test that
 * needs the program on the other side; its output goes to target/&lt;profile&gt;.log.
 */
public final class ProgramProcess {

    private ProgramProcess() {
    }

    /** Starts mainClass with the given profile and waits until it answers HTTP on port. */
    public static Process start(Class<?> mainClass, String profile, int port) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), mainClass.getName(),
                "--spring.profiles.active=" + profile));
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target", profile + ".log")).start();
        for (int second = 0; second < 120; second++) {
            try {
                ((HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection()).getResponseCode();
                return process;
            } catch (IOException notYet) {
                Thread.sleep(1000);
            }
        }
        stop(process);
        throw new IllegalStateException(mainClass.getSimpleName() + " did not answer on port " + port);
    }

    public static void stop(Process process) throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
