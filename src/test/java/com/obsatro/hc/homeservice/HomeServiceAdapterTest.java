/*
 * Each test points the homeservice.devices system property at folders it builds under a temporary
 * directory and constructs HomeServiceAdapter on the JavaFX thread. It then edits those folders
 * and checks the adapter's device, install location, nav item, local item, backup and error views.
 * Device changes reach the adapter asynchronously, so those tests poll with await until the
 * expected state appears, while populate and addFolder results are checked right after the call
 * returns. Reads of the device and install location lists go through onFx, which runs the read on
 * the FX thread and blocks the test thread for the result.
 */
package com.obsatro.hc.homeservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obsatro.homeservice.TtIBackup;
import com.obsatro.homeservice.TtIDeviceItem;
import com.obsatro.homeservice.TtIError;
import com.obsatro.homeservice.TtIErrorCode;
import com.obsatro.homeservice.TtIScanListener;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javafx.application.Platform;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs HomeServiceAdapter and the lists it hands out on the HomeService stand-in of stubs/,
// whose devices are the subfolders of a temporary devices folder.
class HomeServiceAdapterTest {

	/**
	 * JUnit supplies a fresh temporary directory for each test, so device folders never carry over
	 * between tests.
	 */
	@TempDir
	Path folder;

	HomeServiceAdapter adapter;

	@BeforeAll
	static void startToolkit() {
		// Platform.startup may run only once per JVM and must come before any Platform.runLater
		// call, which onFx relies on.
		Platform.startup(() -> {
		});
	}

	@AfterEach
	void shutdown() {
		// The field is null when a test fails before creating an adapter.
		if (adapter != null) {
			adapter.shutdown(false);
		}
	}

	@Test
	void listsTheConnectedDevicesBySerial() throws Exception {
		DeviceList devices = start("SER1/internal", "SER2/internal").getDeviceList();
		// Devices arrive through the service's event pump after construction, so the count is
		// polled rather than read once.
		await(() -> devices.getNumDevices() == 2);
		// Serials come out sorted, SER1 before SER2, in the order the stub's TreeMap reports the
		// device folders.
		assertEquals(List.of("SER1", "SER2"), onFx(() -> List.copyOf(devices.getDeviceSerialObservableList())));
		assertEquals("SER2", onFx(() -> devices.getDeviceBySerial("SER2").getDevice().getSerial()));
	}

	@Test
	void followsDevicesComingAndGoing() throws Exception {
		DeviceList devices = start("SER1").getDeviceList();
		await(() -> devices.getNumDevices() == 1);
		// The stub service rescans every 500 ms, so the new folder shows up after a poll or two.
		Files.createDirectory(folder.resolve("devices/SER2"));
		await(() -> devices.getDeviceSerialObservableList().contains("SER2"));
		assertNotNull(onFx(() -> devices.getDeviceBySerial("SER2")));
		Files.delete(folder.resolve("devices/SER2"));
		await(() -> !devices.getDeviceSerialObservableList().contains("SER2"));
		assertNull(onFx(() -> devices.getDeviceBySerial("SER2")));
		assertEquals(1, (int) onFx(devices::getNumDevices));
	}

	@Test
	void followsInstallLocationsComingAndGoing() throws Exception {
		DeviceList devices = start("SER1/internal", "SER1/sdcard").getDeviceList();
		await(() -> devices.getNumDevices() == 1);
		InstallLocationList locations = onFx(() -> devices.getDeviceBySerial("SER1").getInstallLocationList());
		String internal = path("SER1/internal");
		String sdcard = path("SER1/sdcard");
		// Install paths are absolute, hence the path helper, and they are listed in sorted order.
		assertEquals(List.of(internal, sdcard), onFx(() -> List.copyOf(locations.getInstallLocationObservableList())));
		Files.createDirectory(folder.resolve("devices/SER1/usb"));
		Files.delete(folder.resolve("devices/SER1/sdcard"));
		// Adding usb and deleting sdcard may be seen in different rescans, so await waits for the
		// final list rather than an intermediate one.
		await(() -> locations.getInstallLocationObservableList().equals(List.of(internal, path("SER1/usb"))));
		assertNull(onFx(() -> locations.getInstallLocation(sdcard)));
		assertEquals(path("SER1/usb"), onFx(() -> locations.getInstallLocation(path("SER1/usb")).GetInstallLocation().getInstallPath()));
	}

	@Test
	void populatesTheNavItemsOfAnInstallLocation() throws Exception {
		DeviceList devices = start("SER1/internal").getDeviceList();
		// The files only need to exist before populate runs, because the stub scans the folder
		// when populate is called.
		Files.writeString(folder.resolve("devices/SER1/internal/map.meta"), "map");
		Files.writeString(folder.resolve("devices/SER1/internal/voice.chk"), "voice1");
		await(() -> devices.getNumDevices() == 1);
		DeviceItemList navItems = onFx(() -> devices.getDeviceBySerial("SER1").getInstallLocationList()
				.getInstallLocation(path("SER1/internal")).GetDeviceNavItemList());
		List<TtIErrorCode> done = new ArrayList<>();
		// done is checked straight after populate returns, so this test relies on populate
		// reporting before it returns, as the stub's scan on the calling thread does.
		navItems.populate(listener(done));
		assertEquals(List.of(TtIErrorCode.KSUCCESS), done);
		// Sizes are byte lengths: map is 3 bytes and voice1 is 6.
		assertEquals(List.of("map.meta 3", "voice.chk 6"), describe(navItems.getItems()));
		assertEquals(describe(navItems.getItems()), describe(navItems.getItemsList().getItems()));
	}

	@Test
	void queuesTheErrorOfAMissingDevicesFolder() throws Exception {
		// This folder is never created, so service start-up reports KFOLDERDOESNOTEXIST instead of
		// listing devices.
		System.setProperty("homeservice.devices", folder.resolve("missing").toString());
		adapter = onFx(() -> new HomeServiceAdapter("en_GB"));
		// poll returns null if no error arrives within five seconds, and the next assertion turns
		// that into a failure.
		TtIError error = adapter.getErrorQueue().poll(5, TimeUnit.SECONDS);
		assertNotNull(error);
		assertEquals(TtIErrorCode.KFOLDERDOESNOTEXIST, error.getErrorCode());
	}

	@Test
	void techSupportDataNamesTheDevices() throws Exception {
		DeviceList devices = start("SER1/internal", "SER2").getDeviceList();
		await(() -> devices.getNumDevices() == 2);
		String data = adapter.getTechSupportData();
		// SER2 has no install location but still appears, along with SER1's internal path.
		assertTrue(data.contains("SER1") && data.contains("SER2") && data.contains(path("SER1/internal")), data);
	}

	@Test
	void listsLocalItemsOfAFolderAndItsSubfolders() throws Exception {
		start();
		Files.createDirectories(folder.resolve("local/sub"));
		Files.writeString(folder.resolve("local/a.meta"), "a");
		Files.writeString(folder.resolve("local/sub/b.meta"), "bb");
		List<TtIErrorCode> done = new ArrayList<>();
		// With recursive set to true the scan descends into sub. The sorted listing puts a.meta (1
		// byte) before the sub folder, so b.meta (2 bytes) comes second.
		adapter.localNavItems().addFolder(folder.resolve("local").toString(), true, listener(done));
		assertEquals(List.of(TtIErrorCode.KSUCCESS), done);
		assertEquals(List.of("a.meta 1", "b.meta 2"), describe(adapter.getTtILocalItems().getLocalItemList().getItems()));
	}

	@Test
	void listsTheBackupsOfTheBackupFolder() throws Exception {
		start();
		// The backup size sums the files at any depth: 3 bytes of a plus 2 bytes of sub/b gives 5.
		Files.createDirectories(folder.resolve("backups/SER1-2026/sub"));
		Files.writeString(folder.resolve("backups/SER1-2026/a"), "abc");
		Files.writeString(folder.resolve("backups/SER1-2026/sub/b"), "de");
		adapter.getDeviceBackups().setFolder(folder.resolve("backups").toString());
		List<TtIBackup> backups = adapter.getDeviceBackups().getBackupList().getItems();
		assertEquals(1, backups.size());
		assertEquals("SER1-2026", backups.get(0).getName());
		assertEquals(5, backups.get(0).getSizeInBytes());
	}

	@Test
	void followsNoDeviceAfterShutdown() throws Exception {
		DeviceList devices = start("SER1").getDeviceList();
		await(() -> devices.getNumDevices() == 1);
		adapter.shutdown(false);
		Files.createDirectory(folder.resolve("devices/SER2"));
		// 1.5 s covers three 500 ms rescans, long enough for a pump that was still running to have
		// picked up SER2.
		Thread.sleep(1500);
		assertEquals(List.of("SER1"), onFx(() -> List.copyOf(devices.getDeviceSerialObservableList())));
	}

	// Makes the devices folder with the given device and install location folders and starts the adapter on it.
	private HomeServiceAdapter start(String... aFolders) throws IOException {
		// The devices folder is made even with no arguments, so start-up does not report it
		// missing.
		Files.createDirectories(folder.resolve("devices"));
		for (String subFolder : aFolders) {
			Files.createDirectories(folder.resolve("devices").resolve(subFolder));
		}
		// System properties are JVM-wide, so each test sets this before constructing its own
		// adapter.
		System.setProperty("homeservice.devices", folder.resolve("devices").toString());
		adapter = onFx(() -> new HomeServiceAdapter("en_GB"));
		return adapter;
	}

	private String path(String aSubFolder) {
		// This matches the absolute install paths the service reports for each location folder.
		return folder.resolve("devices").resolve(aSubFolder).toAbsolutePath().toString();
	}

	private static <T> T onFx(Supplier<T> aSupplier) {
		// Platform::runLater serves as the executor, so the supplier runs on the FX thread. join
		// blocks the caller, so calling this from the FX thread itself would deadlock.
		return CompletableFuture.supplyAsync(aSupplier, Platform::runLater).join();
	}

	// Waits, ten seconds at most, until the condition holds on the FX thread.
	private static void await(Supplier<Boolean> aCondition) throws InterruptedException {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
		while (!onFx(aCondition)) {
			assertTrue(System.nanoTime() < end, "timed out");
			Thread.sleep(50);
		}
	}

	/**
	 * The listener records only the code passed to done and ignores started.
	 */
	private static TtIScanListener listener(List<TtIErrorCode> aDone) {
		return new TtIScanListener() {
			@Override
			public void started() {
			}

			@Override
			public void done(TtIErrorCode aErrorCode) {
				aDone.add(aErrorCode);
			}
		};
	}

	private static List<String> describe(List<TtIDeviceItem> aItems) {
		// Each item is formatted as its name, a space and its size, for example map.meta 3.
		return aItems.stream().map(item -> item.getName() + " " + item.getSizeInBytes()).collect(Collectors.toList());
	}
}
