package dev.droidx.kit.bundle.dao;

import static org.junit.Assert.assertEquals;

import com.garrivex.study.dao.IMUserInfoEntityDao;
import com.garrivex.study.model.entity.model.IMUserInfoEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The raw delete keeps every condition the command was given, as its queries do. */
@RunWith(RobolectricTestRunner.class)
public class DaoCommandTest {

    @Test
    public void rawDeleteMatchesAllWhereCallsTogether() {
        IMUserInfoEntityModel users = IMUserInfoEntityModel.with(RuntimeEnvironment.getApplication());
        users.deleteAll();
        users.updateUserInfo("1", "Ann", null);
        users.updateUserInfo("2", "Bob", null);

        users.createCommand().where(IMUserInfoEntityDao.Properties.Uid.eq("1")).where(IMUserInfoEntityDao.Properties.Uid.eq("2")).delete();
        assertEquals(2, users.createCommand().count());

        users.createCommand().where(IMUserInfoEntityDao.Properties.Uid.notEq("1"))
                .whereOr(IMUserInfoEntityDao.Properties.Uid.eq("1"), IMUserInfoEntityDao.Properties.Uid.eq("2")).delete();
        assertEquals(1, users.createCommand().where(IMUserInfoEntityDao.Properties.Uid.eq("1")).count());
        assertEquals(1, users.createCommand().count());
    }
}
