/*
 * Mirrors the home service's devices into a serial-keyed map of DeviceAdapter objects and an
 * observable list of serials for JavaFX views. The constructor only prepares empty collections and
 * starts a background Service. About two seconds later, registration runs on the FX thread, seeds
 * both collections from the current device list and attaches an observer. From then on, added and
 * removed callbacks keep the map and list in step.
 */
package com.obsatro.hc.homeservice;

import com.obsatro.homeservice.TtIDevice;
import com.obsatro.homeservice.TtIDeviceCollectionObserver;
import com.obsatro.homeservice.TtIDeviceObservableList;
import com.obsatro.homeservice.TtIHomeService;

import java.util.HashMap;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.concurrent.Service;
import javafx.concurrent.Task;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceList {
	private static final Logger LOGGER = LoggerFactory.getLogger(DeviceList.class);

	TtIHomeService homeService;
	TtIDeviceCollectionObserver deviceCollectionObserver;

	TtIDeviceObservableList deviceObservableList;

	ObservableList<String> deviceSerialObservableList;

	HashMap<String, DeviceAdapter> deviceMap;

	private void registerDeviceListObserver() {
		deviceObservableList = homeService.devices();
		// Seeds from the devices present now; the observer attached below handles later additions
		// and removals.
		for (int i = 0; i < deviceObservableList.getDeviceList().getItems().size(); i++) {
			TtIDevice device = deviceObservableList.getDeviceList().getItems().get(i);
			String serial = device.getSerial();
			// If two devices report the same serial, the map keeps only the later adapter while
			// the serial list holds that serial twice.
			deviceMap.put(serial, new DeviceAdapter(device));
			deviceSerialObservableList.add(serial);
		}
		deviceCollectionObserver = new TtIDeviceCollectionObserver() {

			@Override
			public void added(TtIDevice device) {
				deviceMap.put(device.getSerial(), new DeviceAdapter(device));
				deviceSerialObservableList.add(device.getSerial());
			}

			@Override
			public void removed(TtIDevice device) {
				// Removes the map entry and, through ObservableList.remove(Object), only the first
				// matching serial in the list.
				deviceMap.remove(device.getSerial());
				deviceSerialObservableList.remove(device.getSerial());
			}

			@Override
			public void repopulated() {
				// repopulated only logs; it neither clears nor reloads the map or the serial list.
				LOGGER.debug("Repopulating device list");
			}
		};
		deviceObservableList.addObserver(deviceCollectionObserver);

	}

	public DeviceAdapter getDeviceBySerial(String deviceSerial) {
		return deviceMap.get(deviceSerial);
	}

	public ObservableList<String> getDeviceSerialObservableList() {
		// Returns a read-only view backed by the live list, so listeners see later adds and
		// removes while callers cannot modify it.
		return FXCollections.unmodifiableObservableList(deviceSerialObservableList);
	}

	/**
	 * Counts entries in the serial list, which stays empty until registration has run.
	 */
	public int getNumDevices() {
		return deviceSerialObservableList.size();
	}

	public DeviceList(TtIHomeService aHomeService) {
		homeService = aHomeService;
		deviceMap = new HashMap<String, DeviceAdapter>();
		deviceSerialObservableList = FXCollections.observableArrayList();
		// Register the device observer on the FX thread after a short delay.
		Service<Void> service = new Service<Void>() {
			@Override
			protected Task<Void> createTask() {
				return new Task<Void>() {
					@Override
					protected Void call() throws Exception {
						// The Task thread sleeps 2000 ms, then queues registration with runLater,
						// so the collections are touched only on the FX thread. Until then
						// getDeviceBySerial returns null and getNumDevices returns 0.
						Thread.sleep(2000);
						Platform.runLater(() -> {
							registerDeviceListObserver();
						});
						return null;
					}

				};
			}
		};
		service.start();
	}
}
