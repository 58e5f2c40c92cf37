/*
 * A greenDAO session that owns one DAO for Customer entities and registers it for entity lookups.
 * The DAO is built from this session's own copy of the Customer config, so its identity cache is
 * kept apart from other sessions.
 */
package com.welnetec.major.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig customerDaoConfig;

    private final CustomerDao customerDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The clone keeps the identity scope set up on the next line local to this session. The
        // map must hold a CustomerDao entry, or the call to clone throws NullPointerException.
        customerDaoConfig = daoConfigMap.get(CustomerDao.class).clone();
        customerDaoConfig.initIdentityScope(type);

        customerDao = new CustomerDao(customerDaoConfig, this);

        registerDao(Customer.class, customerDao);
    }

    /**
     * Empties only the in-memory Customer identity cache. Database rows are not touched.
     */
    public void clear() {
        customerDaoConfig.getIdentityScope().clear();
    }

    public CustomerDao getCustomerDao() {
        return customerDao;
    }

}
