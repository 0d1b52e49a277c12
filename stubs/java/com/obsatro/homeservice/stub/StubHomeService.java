// Stand-in for the native HomeService library: the service. Its devices are the subfolders of the
// folder named by the setting -Dhomeservice.devices, their subfolders the devices' install locations.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIBackups;
import com.obsatro.homeservice.TtIDevice;
import com.obsatro.homeservice.TtIDeviceObservableList;
import com.obsatro.homeservice.TtIError;
import com.obsatro.homeservice.TtIErrorCode;
import com.obsatro.homeservice.TtIErrorScope;
import com.obsatro.homeservice.TtIErrorSeverity;
import com.obsatro.homeservice.TtIGeneralErrorListener;
import com.obsatro.homeservice.TtIHomeService;
import com.obsatro.homeservice.TtIHomeServiceEventListener;
import com.obsatro.homeservice.TtIInstallLocation;
import com.obsatro.homeservice.TtILocalItems;
import com.obsatro.homeservice.TtIScanListener;

import java.io.File;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class StubHomeService extends TtIHomeService
{
    private final StubDeviceObservableList devices = new StubDeviceObservableList();
    private final StubLocalItems localNavItems = new StubLocalItems();
    private final StubBackups backups = new StubBackups();
    private final Queue<Runnable> pendingChanges = new ConcurrentLinkedQueue<>();
    private final CountDownLatch stopped = new CountDownLatch(1);
    // What pumpEvents last saw: each device's serial and the install paths in it.
    private Map<String, Set<String>> seen = new TreeMap<>();
    private String locale;
    private File devicesFolder;
    private TtIHomeServiceEventListener eventListener;

    @Override
    public boolean init(String locale, String preferenceFolder, TtIHomeServiceEventListener eventListener, TtIGeneralErrorListener errorListener)
    {
        this.locale = locale;
        this.eventListener = eventListener;
        devicesFolder = new File(System.getProperty("homeservice.devices", ""));
        if (!devicesFolder.isDirectory()) {
            errorListener.onError(new TtIError("The devices folder does not exist", "homeservice.devices",
                    TtIErrorCode.KFOLDERDOESNOTEXIST, devicesFolder.getPath(),
                    TtIErrorSeverity.KSEVERITYWARNING, TtIErrorScope.KSCOPEOPERATION));
            return false;
        }
        return true;
    }

    @Override
    public void pumpEvents()
    {
        try {
            do {
                lookForChanges();
            } while (!stopped.await(500, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void lookForChanges()
    {
        Map<String, Set<String>> now = connectedDevices();
        int queued = pendingChanges.size();
        for (String serial : seen.keySet()) {
            if (!now.containsKey(serial)) {
                pendingChanges.add(() -> devices.remove(serial));
            }
        }
        for (Map.Entry<String, Set<String>> device : now.entrySet()) {
            String serial = device.getKey();
            Set<String> before = seen.get(serial);
            if (before == null) {
                pendingChanges.add(() -> devices.add(new StubDevice(serial, device.getValue())));
                continue;
            }
            for (String path : before) {
                if (!device.getValue().contains(path)) {
                    pendingChanges.add(() -> devices.find(serial).installLocations().remove(path));
                }
            }
            for (String path : device.getValue()) {
                if (!before.contains(path)) {
                    pendingChanges.add(() -> devices.find(serial).installLocations().add(path));
                }
            }
        }
        seen = now;
        if (pendingChanges.size() != queued) {
            eventListener.eventsPendingForProcessing();
        }
    }

    private Map<String, Set<String>> connectedDevices()
    {
        Map<String, Set<String>> connected = new TreeMap<>();
        File[] deviceFolders = devicesFolder.listFiles(File::isDirectory);
        for (File deviceFolder : deviceFolders == null ? new File[0] : deviceFolders) {
            Set<String> installPaths = new TreeSet<>();
            File[] locationFolders = deviceFolder.listFiles(File::isDirectory);
            for (File locationFolder : locationFolders == null ? new File[0] : locationFolders) {
                installPaths.add(locationFolder.getAbsolutePath());
            }
            connected.put(deviceFolder.getName(), installPaths);
        }
        return connected;
    }

    @Override
    public void processEvents()
    {
        for (Runnable change = pendingChanges.poll(); change != null; change = pendingChanges.poll()) {
            change.run();
        }
    }

    @Override
    public String getTechSupportData()
    {
        StringBuilder data = new StringBuilder();
        data.append("Locale: ").append(locale).append('\n');
        data.append("Devices folder: ").append(devicesFolder.getPath()).append('\n');
        for (TtIDevice device : devices.getDeviceList().getItems()) {
            data.append("Device ").append(device.getSerial()).append('\n');
            for (TtIInstallLocation location : device.getInstallLocations().getInstallLocationList().getItems()) {
                data.append("  Install location ").append(location.getInstallPath()).append('\n');
            }
        }
        return data.toString();
    }

    @Override
    public TtILocalItems localNavItems()
    {
        return localNavItems;
    }

    @Override
    public TtIDeviceObservableList devices()
    {
        return devices;
    }

    @Override
    public TtIBackups backups()
    {
        return backups;
    }

    @Override
    public void shutdown(boolean update)
    {
        stopped.countDown();
    }

    @Override public TtILocalItems localPhotos() { throw new UnsupportedOperationException(); }
    @Override public TtILocalItems localMusic() { throw new UnsupportedOperationException(); }
    @Override public void setItemMetadataTLVVocabulary(String fileName) { throw new UnsupportedOperationException(); }
    @Override public void setAutoLaunchEnable(boolean isEnable) { throw new UnsupportedOperationException(); }
    @Override public boolean isAutoLaunchEnable() { throw new UnsupportedOperationException(); }
    @Override public void setMapShareLocalCacheFolder(String folder, TtIScanListener scanListener) { throw new UnsupportedOperationException(); }
}
