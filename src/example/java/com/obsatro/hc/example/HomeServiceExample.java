/*
 * Starts the JavaFX toolkit, builds a HomeServiceAdapter on its application thread and then reads
 * device, tech support, local item, backup and error data from it. Device work runs through
 * CompletableFuture with Platform::runLater as the executor, and join makes the main thread wait
 * for each step. Scan results are printed from the listeners' done callbacks. The error queue is
 * drained twice, before following devices and after Enter, and the adapter is shut down before
 * Platform.exit.
 */
package com.obsatro.hc.example;

import com.obsatro.hc.homeservice.DeviceItemList;
import com.obsatro.hc.homeservice.DeviceList;
import com.obsatro.hc.homeservice.HomeServiceAdapter;
import com.obsatro.hc.homeservice.InstallLocationList;
import com.obsatro.homeservice.TtIBackup;
import com.obsatro.homeservice.TtIDeviceItem;
import com.obsatro.homeservice.TtIError;
import com.obsatro.homeservice.TtIErrorCode;
import com.obsatro.homeservice.TtILocalItems;
import com.obsatro.homeservice.TtIScanListener;

import java.util.concurrent.CompletableFuture;

import javafx.application.Platform;
import javafx.collections.ListChangeListener;

// Example: prints the devices that HomeService sees, their install locations and nav items, its tech support
// data, the local items in -Dexample.local and the backups in -Dexample.backups, then devices as they are
// connected and disconnected until Enter or end of input.
public class HomeServiceExample {

	public static void main(String[] args) throws Exception {
		// The empty runnable only starts the toolkit, which Platform.runLater needs before any
		// task can run on the application thread.
		Platform.startup(() -> {
		});
		// join blocks the main thread until the adapter exists, so every later call sees it fully
		// constructed.
		HomeServiceAdapter adapter = CompletableFuture.supplyAsync(() -> new HomeServiceAdapter("en_GB"), Platform::runLater).join();
		// The device list registers its observer two seconds after it is created.
		Thread.sleep(3000);
		CompletableFuture.runAsync(() -> printDevices(adapter.getDeviceList()), Platform::runLater).join();
		System.out.print(adapter.getTechSupportData());
		String localFolder = System.getProperty("example.local", "");
		if (!localFolder.isEmpty()) {
			TtILocalItems localItems = adapter.localNavItems();
			localItems.addFolder(localFolder, true, new TtIScanListener() {
				@Override
				public void started() {
				}

				@Override
				public void done(TtIErrorCode aErrorCode) {
					System.out.println("Local items in " + localFolder + ": " + aErrorCode);
					for (TtIDeviceItem item : localItems.getLocalItemList().getItems()) {
						System.out.println("  " + item.getName() + " (" + item.getSizeInBytes() + " bytes)");
					}
				}
			});
		}
		String backupsFolder = System.getProperty("example.backups", "");
		if (!backupsFolder.isEmpty()) {
			adapter.getDeviceBackups().setFolder(backupsFolder);
			System.out.println("Backups in " + backupsFolder + ":");
			for (TtIBackup backup : adapter.getDeviceBackups().getBackupList().getItems()) {
				System.out.println("  " + backup.getName() + " (" + backup.getSizeInBytes() + " bytes)");
			}
		}
		printErrors(adapter);
		CompletableFuture.runAsync(() -> adapter.getDeviceList().getDeviceSerialObservableList()
				.addListener((ListChangeListener<String>) aChange -> {
					// next() steps through each sub-change in turn, and one sub-change can both
					// add and remove serials, so both lists are printed.
					while (aChange.next()) {
						aChange.getAddedSubList().forEach(serial -> System.out.println("Connected: " + serial));
						aChange.getRemoved().forEach(serial -> System.out.println("Disconnected: " + serial));
					}
				}), Platform::runLater).join();
		System.out.println("Following devices; press Enter to stop.");
		// Blocks until one byte arrives or input ends; the value read is not checked.
		System.in.read();
		printErrors(adapter);
		adapter.shutdown(false);
		Platform.exit();
	}

	private static void printDevices(DeviceList aDeviceList) {
		for (String serial : aDeviceList.getDeviceSerialObservableList()) {
			System.out.println("Device " + serial);
			InstallLocationList locations = aDeviceList.getDeviceBySerial(serial).getInstallLocationList();
			for (String path : locations.getInstallLocationObservableList()) {
				System.out.println("  Install location " + path);
				DeviceItemList navItems = locations.getInstallLocation(path).GetDeviceNavItemList();
				// Names and sizes are printed from done, once for each install location, and the
				// error code is not checked.
				navItems.populate(new TtIScanListener() {
					@Override
					public void started() {
					}

					@Override
					public void done(TtIErrorCode aErrorCode) {
						for (TtIDeviceItem item : navItems.getItems()) {
							System.out.println("    " + item.getName() + " (" + item.getSizeInBytes() + " bytes)");
						}
					}
				});
			}
		}
	}

	private static void printErrors(HomeServiceAdapter aAdapter) {
		// Polls until poll returns null, so an empty queue prints nothing and each error is
		// removed as it is printed.
		for (TtIError error = aAdapter.getErrorQueue().poll(); error != null; error = aAdapter.getErrorQueue().poll()) {
			System.out.println("Error: " + error.getErrorCode() + " " + error.getMessage() + " (" + error.getDebugMessage() + ")");
		}
	}
}
