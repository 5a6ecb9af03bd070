// Stand-in for the Google Mobile Ads SDK's remote ad interface.
package c.d.b.a.e.a;

import android.os.RemoteException;

public interface xk2 {
    void destroy() throws RemoteException;
}
