package com.welnetec.major.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table CUSTOMER. DaoConfig reads TABLENAME and Properties by reflection.
 */
public class CustomerDao extends AbstractDao<Customer, Long> {

    public static final String TABLENAME = "CUSTOMER";

    /**
     * Columns of CUSTOMER, in ordinal order.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CustomerName = new Property(1, String.class, "customerName", false, "CUSTOMER_NAME");
    }

    public CustomerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' is AUTOINCREMENT, so a deleted id is never reused.
        db.execSQL("CREATE TABLE " + constraint + "'CUSTOMER' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'CUSTOMER_NAME' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CUSTOMER'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Customer entity) {
        // Clears the previous row's values, so a null field is bound as NULL instead of the old
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // SQLite bind indices start at 1; with no id bound, the database assigns one.
            stmt.bindLong(1, id);
        }
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(2, customerName);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Customer readEntity(Cursor cursor, int offset) {
        Customer entity = new Customer();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Customer entity, int offset) {
        // Column offset + 0 is _id and offset + 1 is CUSTOMER_NAME, matching Properties.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCustomerName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(Customer entity, long rowId) {
        // Writes the new row id back so the entity can be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Customer entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
