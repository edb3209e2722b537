package dev.droidx.kit.bundle.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Fluent wrapper over a greenDAO query builder and the raw database for one entity type. Every
 * method swallows exceptions and returns a neutral value: 0, false, -1, null or an empty map.
 */
public abstract class DaoCommand<T> {

    public abstract AbstractDao<T,?> getDao();
    public abstract SQLiteDatabase getRawDb();
    public abstract QueryBuilder<T> onCreateQueryBuilder();

    /**
     * Mirrors the where, whereAnd and whereOr conditions, joined by AND as the query builder joins
     * them. It is used by the raw update, delete and property queries, which bypass the builder.
     */
    private WhereConditionPacker whereConditionPack;
    /**
     * Pending column values for update(); they are cleared after a conditional update runs.
     */
    private ContentValues contentValues;

    private QueryBuilder<T> queryBuilder;
    /**
     * Built lazily once and then reused, so conditions, ordering, offset and limit accumulate
     * across calls on the same command.
     */
    private QueryBuilder<T> queryBuilder() {
        if (queryBuilder == null) {
            queryBuilder = onCreateQueryBuilder();
        }
        return queryBuilder;
    }

    public DaoCommand<T> where(WhereCondition cond) {
        try {
            // Added to the earlier conditions, as the query builder adds it to its own.
            whereConditionPack = whereConditionPack != null ? whereConditionPack.and(cond) : new WhereConditionPacker(cond);
            if (queryBuilder() != null) {
                queryBuilder().where(cond);
            }
        } catch (Exception e) {

        }
        return this;
    }

    public DaoCommand<T> whereAnd(WhereCondition cond, WhereCondition... conds) {
        try {
            // Packed as "cond AND c1 AND c2" after the earlier conditions; null entries in conds are
            // skipped here.
            whereConditionPack = whereConditionPack != null ? whereConditionPack.and(cond) : new WhereConditionPacker(cond);
            if (conds != null) {
                for (WhereCondition condItem : conds) {
                    whereConditionPack = whereConditionPack.and(condItem);
                }
            }
            if (queryBuilder() != null) {
                queryBuilder().where(cond, conds);
            }
        } catch (Exception e) {

        }

        return this;
    }

    public DaoCommand<T> whereOr(WhereCondition cond1, WhereCondition cond2, WhereCondition... conds) {
        try {
            // Packed as "cond1 OR cond2 OR c3"; after earlier conditions it is added in parentheses,
            // as "earlier AND (cond1 OR cond2 OR c3)".
            WhereConditionPacker earlierPack = whereConditionPack;
            whereConditionPack = new WhereConditionPacker(cond1);
            whereConditionPack = whereConditionPack.or(cond2);
            if (conds != null) {
                for (WhereCondition condItem : conds) {
                    whereConditionPack = whereConditionPack.or(condItem);
                }
            }
            if (earlierPack != null) {
                whereConditionPack = earlierPack.and(new WhereCondition.StringCondition("(" + whereConditionPack.buildWhereClause() + ")",
                        (Object[]) whereConditionPack.buildWhereArgs()));
            }
            if (queryBuilder() != null) {
                queryBuilder().whereOr(cond1, cond2, conds);
            }
        } catch (Exception e) {

        }
        return this;
    }

    public DaoCommand<T> orderAsc(Property... properties) {
        try {
            if (queryBuilder() != null) {
                queryBuilder().orderAsc(properties);
            }
        } catch (Exception e) {

        }
        return this;
    }

    public DaoCommand<T> orderDesc(Property... properties) {
        try {
            if (queryBuilder() != null) {
                queryBuilder().orderDesc(properties);
            }
        } catch (Exception e) {

        }
        return this;
    }

    public DaoCommand<T> offset(int offset) {
        try {
            if (queryBuilder() != null) {
                queryBuilder().offset(offset);
            }
        } catch (Exception e) {

        }
        return this;
    }

    public DaoCommand<T> limit(int limit) {
        try {
            if (queryBuilder() != null) {
                queryBuilder().limit(limit);
            }
        } catch (Exception e) {

        }
        return this;
    }

    /**
     * Returns 0 when no builder exists or when the count throws.
     */
    public long count() {
        long count = 0;
        try {
            if (queryBuilder() != null) {
                count = queryBuilder().count();
            }
        } catch (Exception e) {

        }

        return count;
    }

    public boolean exist() {
        boolean exist = false;
        try {
            if (count() > 0) {
                exist = true;
            }
        } catch (Exception e) {

        }
        return exist;
    }

    public T queryOne() {
        T object = null;
        try {
            if (queryBuilder() != null) {
                // limit(1) stays on the cached builder, so later queryAll calls on this command
                // also return at most one row.
                List<T> list = queryBuilder().limit(1).list();
                if (list != null && list.size() > 0) {
                    object = list.get(0);
                }
            }
        } catch (Exception e) {

        }

        return object;
    }

    /**
     * Returns an empty list when no builder exists, and null only if the query throws.
     */
    public List<T> queryAll() {
        List<T> allList = null;
        try {
            if (queryBuilder() != null) {
                allList = queryBuilder().list();
            }
            if (allList == null) {
                allList = new ArrayList<>();
            }
        } catch (Exception e) {

        }

        return allList;
    }

    public long insert(T entity) {
        // -1 means no row was inserted: there is no DAO, the entity is null, or the insert failed.
        long id = -1;
        try {
            if (getDao() != null && entity != null) {
                id = getDao().insert(entity);
            }
        } catch (Exception e) {

        }
        return id;
    }

    public void insertList(List<T> list) {
        try {
            if (getDao() != null && list != null) {
                getDao().insertInTx(list);
            }
        } catch (Exception e) {

        }
    }

    public long insertOrReplace(T entity) {
        long id = -1;
        try {
            if (getDao() != null && entity != null) {
                id = getDao().insertOrReplace(entity);
            }
        } catch (Exception e) {

        }
        return id;
    }

    public void insertOrReplaceList(List<T> list) {
        try {
            if (getDao() != null && list != null) {
                getDao().insertOrReplaceInTx(list);
            }
        } catch (Exception e) {

        }
    }

    public void update(T entity) {
        try {
            if (getDao() != null && entity != null) {
                getDao().update(entity);
            }
        } catch (Exception e) {

        }
    }

    public void updateList(List<T> list) {
        try {
            if (getDao() != null && list != null) {
                getDao().updateInTx(list);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing without a prior where call or without putUpdateProperty values. Conditions that
     * bind no arguments produce null args, so those are skipped as well.
     */
    public void update() {
        try {
            String whereClause;
            String[] whereArgs;
            if (whereConditionPack != null) {
                whereClause = whereConditionPack.buildWhereClause();
                whereArgs = whereConditionPack.buildWhereArgs();
                updatePropsByCondition(whereClause, whereArgs);
            }
        } catch (Exception e) {

        }
    }

    private void updatePropsByCondition(String whereClause, String[] whereArgs) {
        try {
            if (getDao() != null && whereClause != null && whereArgs != null
                    && contentValues != null) {
                SQLiteDatabase db = getRawDb();
                if (db != null) {
                    db.update(getDao().getTablename(), contentValues, whereClause, whereArgs);
                }
                // Values are cleared even when no database was available, so each update needs
                // fresh putUpdateProperty calls.
                contentValues.clear();
                contentValues = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the listed columns from the first matching row as strings, keyed by column name.
     * Returns an empty map if no row matches, no condition is set, or every property is null.
     */
    public HashMap<String,String> queryProps(List<Property> properties) {
        HashMap<String,String> selectPropMap = new HashMap<>();
        try {
            if (getDao() != null && whereConditionPack != null && properties != null) {
                String whereClause = whereConditionPack.buildWhereClause();
                String[] whereArgs = whereConditionPack.buildWhereArgs();

                String[] selectProjection = null;
                List<String> selectPropList = new ArrayList<>();
                for (Property prop : properties) {
                    if (prop != null) {
                        selectPropList.add(prop.columnName);
                    }
                }
                if (selectPropList.size() > 0) {
                    selectProjection = new String[selectPropList.size()];
                    selectPropList.toArray(selectProjection);
                }

                if (selectProjection != null) {
                    selectPropMap = queryPropsInternal(getDao().getTablename(), selectProjection, whereClause, whereArgs);
                }
            }
        } catch (Exception e) {

        }
        return selectPropMap;
    }

    private HashMap<String,String> queryPropsInternal(String tableName,
                                                      String[] projections,
                                                      String selection,
                                                      String[] selectionArgs) {
        HashMap<String,String> selectPropMap = new HashMap<>();
        SQLiteDatabase db = getRawDb();
        if (db != null && projections != null) {
            Cursor cursor = db.query(tableName, projections, selection, selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                for (String prop : projections) {
                    if (prop != null) {
                        // SQLite returns the text form for non-text columns and null for NULL.
                        selectPropMap.put(prop, cursor.getString(cursor.getColumnIndex(prop)));
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return selectPropMap;
    }

    /**
     * Reads one column from the first matching row; a null prop yields null.
     */
    public <CT> CT queryProperty(Property prop, Class<CT> clazz) {
        CT pt = null;
        try {
            if (getDao() != null && whereConditionPack != null) {
                String whereClause = whereConditionPack.buildWhereClause();
                String[] whereArgs = whereConditionPack.buildWhereArgs();

                pt = queryPropertyInternal(getDao().getTablename(),
                        prop.columnName, whereClause, whereArgs, clazz);
            }
        } catch (Exception e) {

        }

        return pt;
    }

    // Only String, Long and Integer are supported; other types yield null.
    private <CT> CT queryPropertyInternal(String tableName,
                                          String propName,
                                          String selection,
                                          String[] selectionArgs,
                                          Class<CT> clazz) {
        CT selectProp = null;

        SQLiteDatabase db = getRawDb();
        if (db != null) {
            Cursor cursor = db.query(tableName, new String[]{propName}, selection, selectionArgs, null, null, null);
            // Only the first row is read, even when several rows match.
            if (cursor != null && cursor.moveToFirst()) {
                if (clazz == String.class) {
                    selectProp = (CT) cursor.getString(cursor.getColumnIndex(propName));
                } else if (clazz == Long.class) {
                    selectProp = (CT) Long.valueOf(cursor.getLong(cursor.getColumnIndex(propName)));
                } else if (clazz == Integer.class) {
                    selectProp = (CT) Integer.valueOf(cursor.getInt(cursor.getColumnIndex(propName)));
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return selectProp;
    }

    public void delete(T entity) {
        try {
            if (getDao() != null && entity != null) {
                getDao().delete(entity);
            }
        } catch (Exception e) {

        }
    }

    public void deleteAll() {
        try {
            if (getDao() != null) {
                getDao().deleteAll();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Needs a prior where call whose conditions bind at least one argument; otherwise nothing is
     * deleted. Use deleteAll() to remove every row.
     */
    public void delete() {
        try {
            String whereClause = null;
            String[] whereArgs = null;
            if (whereConditionPack != null) {
                whereClause = whereConditionPack.buildWhereClause();
                whereArgs = whereConditionPack.buildWhereArgs();
            }
            if (getDao() != null && whereClause != null && whereArgs != null) {
                SQLiteDatabase db = getRawDb();
                if (db != null) {
                    db.delete(getDao().getTablename(), whereClause, whereArgs);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Keys are column names. Putting the same key twice keeps the last value.
     */
    public DaoCommand<T> putUpdateProperty(String key, String value) {
        if (contentValues == null) {
            contentValues = new ContentValues();
        }
        contentValues.put(key, value);
        return this;
    }

    public DaoCommand<T> putUpdateProperty(String key, int value) {
        if (contentValues == null) {
            contentValues = new ContentValues();
        }
        contentValues.put(key, value);
        return this;
    }

    public DaoCommand<T> putUpdateProperty(String key, long value) {
        if (contentValues == null) {
            contentValues = new ContentValues();
        }
        contentValues.put(key, value);
        return this;
    }


    // Collects conditions so a raw where clause and its args can be built for SQLiteDatabase calls.
    static class WhereConditionPacker {
        private static final String OP_AND = " AND ";
        private static final String OP_OR = " OR ";

        private List<WhereCondition> whereCondList = new ArrayList<>();

        public WhereConditionPacker(WhereCondition whereCond) {
            if (whereCond != null) {
                whereCondList.add(whereCond);
            }
        }

        public WhereConditionPacker and(WhereCondition whereCond) {
            if (whereCond != null) {
                // The operator is stored as a condition with no values, so appendTo writes it
                // between its neighbours and appendValuesTo adds no argument. For example, a, AND,
                // b gives "a AND b", with a's args followed by b's.
                whereCondList.add(new WhereCondition.StringCondition(OP_AND));
                whereCondList.add(whereCond);
            }
            return this;
        }

        public WhereConditionPacker or(WhereCondition whereCond) {
            if (whereCond != null) {
                whereCondList.add(new WhereCondition.StringCondition(OP_OR));
                whereCondList.add(whereCond);
            }
            return this;
        }

        public String buildWhereClause() {
            String clause = null;

            if (whereCondList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (WhereCondition whereCond : whereCondList) {
                    // A null table prefix writes the columns unqualified for the raw
                    // SQLiteDatabase calls.
                    whereCond.appendTo(sb, null);
                }

                clause = sb.toString();
            }

            return clause;
        }

        public String[] buildWhereArgs() {
            String[] args = null;
            if (whereCondList.size() > 0) {
                List<Object> argList = new ArrayList<>();
                for (WhereCondition whereCond : whereCondList) {
                    whereCond.appendValuesTo(argList);
                }
                // Returns null rather than an empty array when no condition binds a value.
                if (argList.size() > 0) {
                    args = new String[argList.size()];
                    for (int i = 0; i < argList.size(); i++) {
                        Object obj = argList.get(i);
                        // Arguments are bound as strings; null values stay null.
                        args[i] = obj != null ? obj.toString() : null;
                    }
                }
            }

            return args;
        }
    }
}
