package com.orange.liveboxlib.domain.nativescreen.usecase;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.util.Log;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.util.network.UtilNetwork;

import java.util.Iterator;
import java.util.List;

/**
 * Waits in the background for a network link. onPostExecute receives true only if the link is up
 * when the wait ends.
 */
public abstract class ConnectNetworkAsync extends AsyncTask<Void,Integer,Boolean> {
	
	private Context mContext = null;
	/**
	 * Counts polling rounds, not seconds: 60 rounds of 500 ms cap each wait at about 30 seconds.
	 */
	private final int WAIT_TIME_CONNECTION = 60;
	/**
	 * Milliseconds to sleep before polling starts in connectReminderNetwork.
	 */
	private final int MIN_TIME_DELAY_REMINDER_NETWORK = 2000;
	private WifiConfiguration mWifiConfiguration = null;
	private int mNetworkId = -1;
	private WifiManager mWifiManager = null;
	public Integer mTypeConnection = null;
	
	boolean showProgress;
  public ProgressDialog dialog;

	public ConnectNetworkAsync(Context context, Integer typeConnection) {
    this(context, null, typeConnection, true);
	}
	
	public ConnectNetworkAsync(Context context, WifiConfiguration wifiConfiguration, Integer typeConnection) {
	  this(context, wifiConfiguration, typeConnection, true);
	}
	
	public ConnectNetworkAsync(Context context, WifiConfiguration wifiConfiguration, Integer typeConnection, boolean showProgress) {
		mContext = context;
    this.showProgress = showProgress;
		mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);		
		mWifiConfiguration = wifiConfiguration;
    mTypeConnection = typeConnection;
	}

  @Override
  protected void onPreExecute() { setAndShowDialog(); }
	
  /**
   * A null type waits for network type 1 without configuring anything. A type of 0 waits for
   * mobile data, and 1 or any other value takes the Wi-Fi path.
   */
  @Override
  protected Boolean doInBackground(Void... params) {
    try {
      if (mTypeConnection == null) {
        return connectReminderNetwork();
      } else if (mTypeConnection == ConnectivityManager.TYPE_MOBILE) {
        return connectNetworkMobile();
      } else if (mTypeConnection == ConnectivityManager.TYPE_WIFI) {
        return connectNetworkWifi();
      }
      return connectNetworkWifi();
    } catch (Exception e) {
      Log.e("@dev", "Error en el hilo que comprueba si estoy o no conectado a una red", e);
    } finally {
      // Runs on every path, including exceptions, so onProgressUpdate closes the waiting dialog
      // before onPostExecute; a cancelled task skips publishProgress and onCancelled closes it.
      publishProgress(0);
    }

    return false;
  }

  @Override
  protected abstract void onPostExecute(Boolean finish);

	/**
	 * Cierra y destruye el dialogo de espera que se muestra durante la conexion
	 */

  @Override
	protected void onProgressUpdate(Integer... result) { closeDialog(); }

  @Override
  protected void onCancelled(Boolean result) { closeDialog(); }
	
	/**
	 * Espera en un hilo hasta que se alcanza la conexion 1
	 * @return Devuelve true si termina correctamente o false en caso contrario
	 */
	private boolean connectReminderNetwork () {
		try {
			// Esperamos antes de intentar conectarnos para dar tiempo a que se
			// estabilice bien la red que hemos vuelto a encender
			Thread.sleep(MIN_TIME_DELAY_REMINDER_NETWORK);
			// Esperamos a que se conecte el telefono a una red Wifi
			// (se detiene tambien si se cancela la tarea)
			int countS = 0;
			// The loop stops early on connection or on cancellation. The final check decides the
			// result, so a cancelled wait still returns true if the phone is connected by then.
			while (!UtilNetwork.isConnectedToNetwork(mContext, ConnectivityManager.TYPE_WIFI) && countS < WAIT_TIME_CONNECTION && !this.isCancelled()) {
				Thread.sleep(500);
				++countS;
			}
		} catch (Exception e) {
			return false;
		}
		return UtilNetwork.isConnectedToNetwork(mContext, ConnectivityManager.TYPE_WIFI);
	}
	
	/**
	 * Espera a que está conectado a traves de red wifi
	 * Nos conectamos a traves de la lista con redes ya configuradas
	 * o a traves de la configuracion wifi que recibimos como parametro
	 * @return Devuelve true si termina correctamente o false en caso contrario
	 */
	private boolean connectNetworkWifi () {
    
	  try {
			// Nos desconectamos de cualquier red wifi
			mWifiManager.disconnect();
		    	
			// An entry with the same SSID is removed before adding, so the new configuration
			// replaces it instead of sitting beside it. Without a configuration nothing is added
			// and mNetworkId keeps its earlier value.
			if (mWifiConfiguration != null) {			
			  // Limpiamos la lista de redes configuradas
				cleanListWifiConfiguration();
				
				// Agregamos una nueva configuracion
				mNetworkId = mWifiManager.addNetwork(mWifiConfiguration);
				mWifiManager.saveConfiguration();
			}

			if (mNetworkId >= 0) {
				if (mWifiManager.enableNetwork(mNetworkId, true)) {
					mWifiManager.reconnect();
					// Esperamos a estar conectado a la red (se detiene tambien si se cancela la tarea)
					int countS = 0;
					// Uses the same bound as above: at most 60 rounds of 500 ms, stopping on
					// cancel.
					while (!UtilNetwork.isConnectedToNetwork(mContext, mTypeConnection) && countS < WAIT_TIME_CONNECTION && !this.isCancelled()) {
						Thread.sleep(500);
						++countS;
					}
				}
			}
		} catch (Exception e) {
      Log.e("@dev", "Excepción al conectarse a una red mediante wifi", e);
			return false;
		}
		    
		// Comprobamos si estamos conectados a la red
		return UtilNetwork.isConnectedToNetwork(mContext, mTypeConnection);
	}
	
	/**
	 * Espera a que está conectado a traves de red de datos moviles
	 * @return Devuelve true si termina correctamente o false en caso contrario
	 */
	private boolean connectNetworkMobile () {
    
		boolean flag = false;
		
		try {
      ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo mobileNetwork;
      int countS = 0;
			
			// Esperamos a estar conectado a una red movil (se detiene tambien si se cancela la tarea)
			do {
				// The state is read before each sleep, so a result always takes at least one 500
				// ms pause, even when already connected.
				mobileNetwork = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				Thread.sleep(500);
				++countS;
			} while (!mobileNetwork.isConnected() && countS < WAIT_TIME_CONNECTION && !this.isCancelled());
			
			if (mobileNetwork != null && mobileNetwork.isConnected()) {
				flag = true;
			}
		} catch (Exception e) {
		}
		// Any exception in this method yields false without logging.
		return flag;
	}
	
	private void cleanListWifiConfiguration () {
		WifiConfiguration config = getExistConfigNetwork(mWifiConfiguration);
		if (config != null) {
			if (config.networkId >= 0)
			  mWifiManager.removeNetwork(config.networkId);
		}
	}
	
	/**
	 * Matches on SSID only and returns the first hit. With 100 or more known networks it returns
	 * null, so nothing is removed.
	 */
	private WifiConfiguration getExistConfigNetwork (WifiConfiguration conf) {
		List<WifiConfiguration> wifiConfigurationList = mWifiManager.getConfiguredNetworks();
		if (wifiConfigurationList != null) {
			// Solo se busca si hay menos de 100 redes conocidas
			if (wifiConfigurationList.size() < 100) {
				Iterator<WifiConfiguration> iConfig = wifiConfigurationList.iterator();
				while (iConfig.hasNext()) {
					WifiConfiguration config = iConfig.next();
					if (config.SSID.equals(conf.SSID)) {
						return config;
					}
				}	
			}
		}
		return null;		
	}
	
	/**
	 * Does nothing when showProgress is false. An existing dialog is reused and shown only if
	 * hidden, and the user cannot cancel it.
	 */
	private void setAndShowDialog() {
    if (!showProgress) return;

    if (dialog == null) {
      dialog = new ProgressDialog(mContext);
      dialog.setCancelable(false);
      dialog.setMessage(mContext.getString(R.string.text_validate_connection));
      dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        
        public void onCancel(DialogInterface dialog) { dialog.dismiss(); }
      });
    }
    if (!dialog.isShowing()) { dialog.show(); }
	}

  /**
   * Dropping the reference makes the next setAndShowDialog build a new dialog. A dialog that
   * exists but is hidden is kept.
   */
  public void closeDialog() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
}
}
