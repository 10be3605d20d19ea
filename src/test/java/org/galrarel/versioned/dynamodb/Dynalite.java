/*
 * Starts a single dynalite node process per JVM and hands every caller the same endpoint. The
 * first call asks the OS for a free port by binding port 0. It then polls that port until a
 * connection succeeds and sets dummy AWS credentials as system properties. Only after that does it
 * cache the endpoint.
 */
package org.galrarel.versioned.dynamodb;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * DynamoDB for the tests: dynalite, which the build installs under src/test/dynamodb, run in
 * memory on a free local port, once for the whole test run. Its output goes to target/dynalite.log,
 * away from the standard output that surefire reads its events from.
 */
public final class Dynalite {

  /**
   * Stays null until a start has fully succeeded, so a failed start is tried again on the next
   * call; reads and writes happen only under the class lock of endpoint().
   */
  private static String endpoint;

  private Dynalite() {
  }

  /** The endpoint of the running dynalite, started on the first call. */
  public static synchronized String endpoint() {
    if (endpoint == null) {
      try {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
          port = socket.getLocalPort();
        }
        Process process = new ProcessBuilder(
                "node", "node_modules/dynalite/cli.js", "--port", String.valueOf(port), "--createTableMs", "0")
            .directory(new File("src/test/dynamodb"))
            .redirectErrorStream(true)
            .redirectOutput(new File("target/dynalite.log"))
            .start();
        // Destroys the child process when the JVM exits, so dynalite does not outlive the test
        // run.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Retries every 100 ms and gives up on the 102nd failed connect (about ten seconds), or at
        // once if the process has already exited.
        for (int tries = 0; ; tries++) {
          try (Socket socket = new Socket("localhost", port)) {
            break;
          } catch (IOException notYet) {
            if (tries > 100 || !process.isAlive()) {
              throw new IllegalStateException("dynalite did not start", notYet);
            }
            Thread.sleep(100);
          }
        }
        // any credentials: dynalite does not check them
        System.setProperty("aws.accessKeyId", "test");
        System.setProperty("aws.secretAccessKey", "test");
        endpoint = "http://localhost:" + port;
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      } catch (InterruptedException e) {
        // Restores the interrupt flag that sleep cleared before turning the interrupt into an
        // unchecked failure.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
    return endpoint;
  }
}
