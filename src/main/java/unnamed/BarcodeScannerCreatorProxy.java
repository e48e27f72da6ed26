/*
 * Client-side binder proxy that asks a remote creator service to build a barcode scanner.
 * createScanner writes the wrapped object and the options into a parcel, sends it as transaction
 * 1, and turns the binder in the reply into a BarcodeScanner, using the same-process
 * implementation when the binder has one.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;

public final class BarcodeScannerCreatorProxy extends RemoteProxyBase2 implements BarcodeScannerCreator {
  public BarcodeScannerCreatorProxy(IBinder binder) {
    super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
  }

  @Override
  public final BarcodeScanner createScanner(ObjectWrapper objectWrapper, zzyd options)
      throws RemoteException {
    Parcel obtain = obtainParcel();
    ParcelUtils.writeObjectWrapper(obtain, objectWrapper);
    ParcelUtils.writeOptions(obtain, options);
    Parcel parcel = transact(1, obtain);
    IBinder readStrongBinder = parcel.readStrongBinder();
    BarcodeScanner barcodeScanner;
    // A null binder in the reply gives a null scanner rather than an error.
    if (readStrongBinder == null) {
      barcodeScanner = null;
    } else {
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
      if (queryLocalInterface instanceof BarcodeScanner) {
        barcodeScanner = (BarcodeScanner) queryLocalInterface;
      } else {
        barcodeScanner = new BarcodeScanner(readStrongBinder);
      }
    }
    // The reply is recycled only after its binder has been read out.
    parcel.recycle();
    return barcodeScanner;
  }
}
