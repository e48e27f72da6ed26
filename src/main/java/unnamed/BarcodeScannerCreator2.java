/*
 * Binder interface with one remote call that builds a QO1 from a g50 wrapper and a zzba
 * configuration.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

public interface BarcodeScannerCreator2 extends IInterface {
    QO1 newBarcodeScanner(g50 wrapper, zzba config) throws RemoteException;
}
