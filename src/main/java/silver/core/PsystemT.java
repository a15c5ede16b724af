/*
 * Runs a command through /bin/sh -c, sharing this process's standard streams, and returns its exit
 * code paired with IOToken.singleton.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;

// IOVal<Integer> ::= cmd::String token::IOToken
public final class PsystemT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_cmd, final Object c_token) {
    Util.demand(c_token);
    final String cmd = Util.demand(c_cmd).toString();
    // Flushing first keeps earlier buffered output ahead of the child's output on the shared
    // stdout.
    System.out.flush();
    try {
      final Process p = new ProcessBuilder("/bin/sh", "-c", cmd).inheritIO().start();
      return new Pioval(IOToken.singleton, Integer.valueOf(p.waitFor()));
    } catch (IOException e) {
      throw new SilverError("Could not run command " + cmd + ": " + e.getMessage());
    } catch (InterruptedException e) {
      // Restores the interrupt flag before turning the interruption into a SilverError.
      Thread.currentThread().interrupt();
      throw new SilverError("Interrupted while running command " + cmd + ": " + e.getMessage());
    }
  }
}
