package d.c.b.a.f.a;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' internal native AdLoader builder, under the shrunk names the app calls. */
public class q extends z1 {
    /** Adds the native-ad loaded listener; never called back, as nothing fills. */
    public void Z1(lg listener) throws RemoteException {
    }

    /** Sets the AdListener. */
    public void p0(ht2 listener) throws RemoteException {
        this.listener = listener.a;
    }

    /** Sets the native ad options. */
    public void F2(i5 options) throws RemoteException {
    }

    /** Builds the loader. */
    public y1 b() throws RemoteException {
        return new y1(this);
    }
}
