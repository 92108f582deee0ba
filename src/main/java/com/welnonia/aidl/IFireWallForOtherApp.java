/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.welnonia.aidl;
/**
 * 系统防火墙服务(com.welnonia.trafficmanager/.FireWallForOtherAppService)为其他应用提供的接口
 */
public interface IFireWallForOtherApp extends android.os.IInterface
{
  /** Default implementation for IFireWallForOtherApp. */
  public static class Default implements com.welnonia.aidl.IFireWallForOtherApp
  {
    /**
     * Fallback that answers 0 for every uid without any IPC. A Proxy calls an object like this
     * only after it is registered through setDefaultImpl and the remote side reports a call as not
     * handled.
     */
    @Override public int getFireWallStatusByAppUid(int uid) throws android.os.RemoteException
    {
      return 0;
    }
    /**
     * Does nothing, so a status set through this fallback has no effect.
     */
    @Override public void setFireWallStatusByAppUid(int uid, int status) throws android.os.RemoteException
    {
    }
    @Override public void forceStopPackage(java.lang.String packageName) throws android.os.RemoteException
    {
    }
    /**
     * Returns null because no binder stands behind this fallback.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.welnonia.aidl.IFireWallForOtherApp
  {
    /**
     * Interface token: the Proxy writes it first in each request and onTransact checks it, so both
     * sides must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.welnonia.aidl.IFireWallForOtherApp";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process returns
      // it directly instead of a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.welnonia.aidl.IFireWallForOtherApp interface,
     * generating a proxy if needed.
     */
    public static com.welnonia.aidl.IFireWallForOtherApp asInterface(android.os.IBinder obj)
    {
      // A null binder yields null, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when the binder is a Stub in this process; calls then run as plain method
      // calls with no parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.welnonia.aidl.IFireWallForOtherApp))) {
        return ((com.welnonia.aidl.IFireWallForOtherApp)iin);
      }
      // Otherwise each call is marshalled through a new Proxy around the binder.
      return new com.welnonia.aidl.IFireWallForOtherApp.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Receiving side. Each case reads the arguments in the order and types the Proxy wrote them,
     * then calls the implementation. It writes a no-exception header before any result, and
     * returning true marks the code as handled.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers a descriptor query with the interface name; this code does no token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getFireWallStatusByAppUid:
        {
          // Throws SecurityException if the token at the head of the parcel is not DESCRIPTOR.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _result = this.getFireWallStatusByAppUid(_arg0);
          // The header must come before the int result, because the Proxy calls readException
          // before readInt.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_setFireWallStatusByAppUid:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          this.setFireWallStatusByAppUid(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_forceStopPackage:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // A null string written by the caller reads back as null and is passed on unchanged.
          _arg0 = data.readString();
          this.forceStopPackage(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client side for a binder: each method packs the token and arguments into pooled Parcels,
     * sends them and unpacks the reply.
     */
    private static class Proxy implements com.welnonia.aidl.IFireWallForOtherApp
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public int getFireWallStatusByAppUid(int uid) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(uid);
          // Flags 0 makes the call synchronous, so this thread blocks until the reply arrives. A
          // false return means the remote side did not handle the code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getFireWallStatusByAppUid, _data, _reply, 0);
          // When no default implementation is registered, a false status falls through and the
          // reply is read as usual.
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getFireWallStatusByAppUid(uid);
          }
          // Rethrows an exception that the remote side wrote in place of the no-exception header.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          // Both parcels go back to the pool on every path, including the early return through the
          // default implementation.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setFireWallStatusByAppUid(int uid, int status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(uid);
          // Must match the two readInt calls in onTransact: uid first, then status.
          _data.writeInt(status);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setFireWallStatusByAppUid, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setFireWallStatusByAppUid(uid, status);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void forceStopPackage(java.lang.String packageName) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_forceStopPackage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().forceStopPackage(packageName);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Process-wide fallback shared by every Proxy and set through Stub.setDefaultImpl.
       */
      public static com.welnonia.aidl.IFireWallForOtherApp sDefaultImpl;
    }
    /**
     * Codes follow the method order from FIRST_CALL_TRANSACTION, and client and service must agree
     * on each number. Renumbering on one side only would send calls to the wrong method.
     */
    static final int TRANSACTION_getFireWallStatusByAppUid = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_setFireWallStatusByAppUid = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_forceStopPackage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    /**
     * A second call throws even when its argument is null. A null first call stores nothing and
     * returns false, which leaves the slot open.
     */
    public static boolean setDefaultImpl(com.welnonia.aidl.IFireWallForOtherApp impl) {
      // Only one user of this interface can use this function
      // at a time. This is a heuristic to detect if two different
      // users in the same process use this function.
      if (Stub.Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static com.welnonia.aidl.IFireWallForOtherApp getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /** 查询应用(按 uid)的防火墙状态：0 打开 1 关闭 */
  public int getFireWallStatusByAppUid(int uid) throws android.os.RemoteException;
  /** 设置应用(按 uid)的防火墙状态：0 打开 1 关闭 */
  public void setFireWallStatusByAppUid(int uid, int status) throws android.os.RemoteException;
  /** 强制停止应用 */
  public void forceStopPackage(java.lang.String packageName) throws android.os.RemoteException;
}
