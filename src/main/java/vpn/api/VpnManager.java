/*
 * Stops a running VPN in two stages and can block the calling thread for about two seconds. If a
 * process is recorded, each g_2 in the static g_2.w is passed "signal SIGINT" via a() and has its
 * socket n closed, then the thread waits one second. Afterwards, under processLock, any recorded
 * thread is interrupted and another one-second wait follows.
 */
package vpn.api;

import android.content.Context;
import android.net.LocalSocket;

import e.b.i.o.j.z;
import e.b.i.v.l_2;

import g.a.a.a.f_2;
import g.a.a.a.g_2;

import java.io.IOException;

public class VpnManager {
    public static final l_2 LOG = new l_2("OpenVpnApi");

    public final z config;
    public final Context context;
    public f_2 statusListener;
    public g_2 process;
    public final Object processLock = new Object();
    public Thread thread = null;

    public VpnManager(Context context, z config, f_2 statusListener) {
        this.context = context;
        this.config = config;
        this.statusListener = statusListener;
    }

    public void stopVpn() {
        if (process != null) {
            boolean needToBeStopped = false;
            // The loop covers every entry in g_2.w, not only the instance held in process.
            for (g_2 vpnProcess : g_2.w) {
                vpnProcess.a("signal SIGINT\n");
                try {
                    LocalSocket octlSocket = vpnProcess.n;
                    if (octlSocket != null) {
                        octlSocket.close();
                    }
                } catch (IOException e) {
                    // ignored
                }
                needToBeStopped = true;
            }
            // The wait runs only if at least one entry was signalled; an empty collection skips
            // it.
            if (needToBeStopped) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // ignored
                }
            }
        }
        synchronized (processLock) {
            if (thread != null) {
                thread.interrupt();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    // ignored
                }
            }
        }
    }
}
