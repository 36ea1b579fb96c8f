/*
 * Forwards read and isCompleted to a ReadableSource handle. With a null handle, read returns 0 and
 * isCompleted returns true, so the stream looks empty and finished.
 */
package unnamed;

import android.os.RemoteException;

public class RemoteStreamWrapper extends anetwork.channel.aidl.g.a {

    private ReadableSource handle;
    public RemoteStreamWrapper(ReadableSource handle) {
        this.handle = handle;
    }

    @Override
    public int read(byte[] buffer) throws RemoteException {
        return handle != null ? handle.read(buffer) : 0;
    }

    @Override
    public boolean isCompleted() throws RemoteException {
        return handle != null ? handle.isCompleted() : true;
    }

    @Override
    public String toString() {
        return super.toString() + " handle:" + handle;
    }
}
