// Stand-in for the Google Mobile Ads SDK's remote settings service: every call does nothing.
package c.d.b.a.e.a;

import android.os.RemoteException;

import c.d.b.a.c.b_2;

public class rl2 {
    public void v4(va creator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void c6(String s, b_2<?> callback) throws RemoteException {
    }
}
