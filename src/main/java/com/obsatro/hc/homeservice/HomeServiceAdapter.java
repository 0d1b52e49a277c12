/*
 * Starts the native home service and exposes it, its device list and an error queue to the rest of
 * the application. Loading the class loads the native libraries. The constructor then initializes
 * the service with two listeners, starts a daemon thread that pumps its events, and builds a
 * DeviceList. Event processing is handed back to the JavaFX thread through Platform.runLater,
 * while errors from the service are queued for a consumer of getErrorQueue to take.
 */
package com.obsatro.hc.homeservice;

import com.obsatro.homeservice.TtIBackups;
import com.obsatro.homeservice.TtIError;
import com.obsatro.homeservice.TtIGeneralErrorListener;
import com.obsatro.homeservice.TtIHomeService;
import com.obsatro.homeservice.TtIHomeServiceEventListener;
import com.obsatro.homeservice.TtILocalItems;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javafx.application.Platform;
import javafx.concurrent.Task;

public class HomeServiceAdapter {

	static {
		// Runs once when the class is initialized and loads each library in the order listed; if
		// one cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the class cannot
		// be used.
		System.loadLibrary("wxbase312u_vc_x64_custom");
		System.loadLibrary("boost_regex-vc140-mt-x64-1_68");
		System.loadLibrary("ext2fs");
		System.loadLibrary("HomeBase");
		System.loadLibrary("MapShare");
		System.loadLibrary("wxmsw312u_core_vc_x64_custom");
		System.loadLibrary("HomeService");
	}

	private TtIHomeService homeService = null;
	private DeviceList deviceList = null;
	private final BlockingQueue<TtIError> errorQueue;

	public HomeServiceAdapter(String locale) {
		// Holds at most 1000 errors; once it is full, put in the error listener blocks the
		// reporting thread until a consumer takes one.
		errorQueue = new ArrayBlockingQueue<>(1000);

		homeService = TtIHomeService.getInstance();
		// If getInstance returns null, nothing is initialized and getDeviceList returns null.
		if (homeService != null) {
			TtIHomeServiceEventListener eventHandler = new TtIHomeServiceEventListener() {
				@Override
				public void eventsPendingForProcessing() {
					// Pending events are processed on the FX thread.
					Platform.runLater(() -> {
						// Rechecks the field when the queued action finally runs on the FX thread.
						if (homeService != null) {
							homeService.processEvents();
						}
					});
				}
			};
			TtIGeneralErrorListener errorHandler = new TtIGeneralErrorListener() {
				@Override
				public void onError(TtIError error) {
					try {
						errorQueue.put(error);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};

			// Both listeners are registered here, before the pump thread starts and before
			// DeviceList asks for devices.
			homeService.init(locale, "folder", eventHandler, errorHandler);
			Task<Void> task = new Task<Void>() {
				@Override
				public Void call() throws Exception {
					homeService.pumpEvents();
					return null;
				}
			};
			Thread th = new Thread(task);
			// As a daemon, the pump thread does not keep the JVM running once the non-daemon
			// threads end.
			th.setDaemon(true);
			th.start();

			deviceList = new DeviceList(homeService);
		}
	}

	public void shutdown(boolean reboot) {
		homeService.shutdown(reboot);
	}

	public DeviceList getDeviceList() {
		return deviceList;
	}

	public String getTechSupportData() {
		return homeService.getTechSupportData();
	}

	public TtILocalItems getTtILocalItems() {
		return homeService.localNavItems();
	}

	/**
	 * Same call as getTtILocalItems; both return homeService.localNavItems().
	 */
	public TtILocalItems localNavItems() {
		return homeService.localNavItems();
	}

	public TtIBackups getDeviceBackups() {
		return homeService.backups();
	}

	public BlockingQueue<TtIError> getErrorQueue() {
		return errorQueue;
	}
}
