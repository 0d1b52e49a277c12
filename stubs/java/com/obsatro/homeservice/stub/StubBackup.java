// Stand-in for the native HomeService library: a backup, one folder.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIAbortable;
import com.obsatro.homeservice.TtIBackup;
import com.obsatro.homeservice.TtICopyListener;
import com.obsatro.homeservice.TtIDevice;
import com.obsatro.homeservice.TtIError;
import com.obsatro.homeservice.TtIScanListener;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

final class StubBackup extends TtIBackup
{
    private final File folder;

    StubBackup(File folder)
    {
        this.folder = folder;
    }

    @Override
    public String getName()
    {
        return folder.getName();
    }

    @Override
    public long getSizeInBytes()
    {
        try (Stream<Path> paths = Files.walk(folder.toPath())) {
            return paths.filter(Files::isRegularFile).mapToLong(path -> path.toFile().length()).sum();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override public String getId() { throw new UnsupportedOperationException(); }
    @Override public String getDescription() { throw new UnsupportedOperationException(); }
    @Override public String getDeviceItemLocation() { throw new UnsupportedOperationException(); }
    @Override public long getCreationTime() { throw new UnsupportedOperationException(); }
    @Override public String getModificationTime() { throw new UnsupportedOperationException(); }
    @Override public String getDeviceID() { throw new UnsupportedOperationException(); }
    @Override public String getDeviceModelId() { throw new UnsupportedOperationException(); }
    @Override public boolean isEmpty() { throw new UnsupportedOperationException(); }
    @Override public TtIError checkPreconditionsBackupOk() { throw new UnsupportedOperationException(); }
    @Override public TtIError checkPreconditionsRestoreOk(TtIDevice deviceToRestoreTo) { throw new UnsupportedOperationException(); }
    @Override public TtIAbortable doBackup(TtIScanListener scanListener, TtICopyListener progressListener) { throw new UnsupportedOperationException(); }
    @Override public TtIAbortable restore(TtIDevice deviceToRestoreTo, TtIScanListener scanListener, TtICopyListener progressListener) { throw new UnsupportedOperationException(); }
}
