/*
 * Base of the program's services (the FTP and Bluetooth FTP servers, the path monitor and scan
 * services, the storage service); each overrides the Service callbacks it needs.
 */
package com.selvinex.filemanager.base;

import android.app.Service;

public abstract class BaseService extends Service {
}
