/*
 * Binder IPC contract with a single call, sendBundle, that carries an optional Bundle. The serving
 * side subclasses the stub, whose onTransact unpacks incoming transactions and calls sendBundle.
 * asInterface gives callers either that local object or a proxy that marshals the call into
 * parcels. Both sides must agree on DESCRIPTOR and TRANSACTION_sendBundle, since the receiver
 * checks the token and switches on the code. A static default implementation can take calls the
 * remote side reports as unhandled.
 */
package app.mcs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * MCS SDK 服务的 AIDL 接口
 */
public interface McsSdkService extends IInterface
{
    /** Local-side IPC implementation stub class. */
    abstract class McsSdkServiceStub extends Binder implements McsSdkService
    {
        /**
         * Token the proxy writes and enforceInterface checks; when the two sides' tokens differ,
         * the receiving side rejects the call.
         */
        public static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";
        
        /** Construct the stub and attach it to the interface. */
        public McsSdkServiceStub()
        {
            // Registering the descriptor is what lets queryLocalInterface find this object, so
            // asInterface can skip the proxy in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * 将binder转化为aidl
         */
        public static McsSdkService asInterface(IBinder iBinder)
        {
            if ((iBinder == null))
            {
                return null;
            }
            // A binder from the same process returns the object itself; any other binder is
            // wrapped in a proxy.
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof McsSdkService)))
            {
                return ((McsSdkService) iInterface);
            }
            return new McsSdkService.McsSdkServiceStub.McsSdkServiceProxy(iBinder);
        }
        
        @Override
        public IBinder asBinder()
        {
            return this;
        }
        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendBundle:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle;
                    // The leading int is the null marker the proxy writes: 0 means a null bundle,
                    // and any other value means a bundle follows.
                    if ((0 != data.readInt()))
                    {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        bundle = null;
                    }
                    this.sendBundle(bundle);
                    // Writing the no-exception header is what makes the proxy's readException
                    // return normally.
                    reply.writeNoException();
                    return true;
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        
        public static class McsSdkServiceProxy implements McsSdkService
        {
            public IBinder mRemote;
            
            public McsSdkServiceProxy(IBinder remote)
            {
                mRemote = remote;
            }
            
            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }
            
            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }
            
            @Override
            public void sendBundle(Bundle bundle) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((bundle != null))
                    {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(McsSdkServiceStub.TRANSACTION_sendBundle, _data,
                            _reply, 0);
                    // When transact returns false, the remote side did not handle the code. The
                    // call then goes to the default implementation, if one is set, and the reply
                    // is never read.
                    if (!_status && getDefaultImpl() != null)
                    {
                        getDefaultImpl().sendBundle(bundle);
                        return;
                    }
                    _reply.readException();
                }
                finally
                {
                    // Both pooled parcels are recycled on every path out of the try, including
                    // exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            
            public static McsSdkService sDefaultImpl;
        }
        
        /**
         * First user transaction code, matched by onTransact.
         */
        public static final int TRANSACTION_sendBundle = (IBinder.FIRST_CALL_TRANSACTION + 0);
        
        public static boolean setDefaultImpl(McsSdkService impl)
        {
            // Only the first non-null implementation is accepted; later calls return false and
            // leave it unchanged.
            if (McsSdkServiceProxy.sDefaultImpl == null && impl != null)
            {
                McsSdkServiceProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        
        public static McsSdkService getDefaultImpl()
        {
            return McsSdkServiceProxy.sDefaultImpl;
        }
    }
    
    void sendBundle(Bundle bundle) throws RemoteException;
    
    /**
     * Ignores every bundle and exposes no binder, since asBinder returns null.
     */
    class NoOpMcsSdkService implements McsSdkService
    {
        @Override
        public IBinder asBinder()
        {
            return null;
        }
        
        @Override
        public void sendBundle(final Bundle bundle) throws RemoteException
        {
        }
    }
}
