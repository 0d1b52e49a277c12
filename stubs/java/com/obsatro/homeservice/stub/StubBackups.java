// Stand-in for the native HomeService library: the backups, one a subfolder of the root folder.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIBackup;
import com.obsatro.homeservice.TtIBackupList;
import com.obsatro.homeservice.TtIBackups;
import com.obsatro.homeservice.TtICalculateBackupTimeResult;
import com.obsatro.homeservice.TtIProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

final class StubBackups extends TtIBackups
{
    private volatile File rootFolder = new File("");

    @Override
    public void setFolder(String rootFolder)
    {
        this.rootFolder = new File(rootFolder);
    }

    @Override
    public TtIBackupList getBackupList()
    {
        ArrayList<TtIBackup> backups = new ArrayList<>();
        File[] folders = rootFolder.listFiles(File::isDirectory);
        if (folders != null) {
            Arrays.sort(folders);
            for (File folder : folders) {
                backups.add(new StubBackup(folder));
            }
        }
        return new TtIBackupList(backups);
    }

    @Override public TtIBackup createEmptyBackup(String deviceID) { throw new UnsupportedOperationException(); }
    @Override public TtICalculateBackupTimeResult calculateBackUpTime(String deviceID) { throw new UnsupportedOperationException(); }
    @Override public void deleteBackup(TtIBackupList backupsToBeDeleted, TtIProgressListener progressListener) { throw new UnsupportedOperationException(); }
}
