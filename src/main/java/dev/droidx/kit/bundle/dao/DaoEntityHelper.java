/*
 * Wraps a greenDAO DAO in a fluent helper. bindEntity attaches the DAO. The where, whereAnd,
 * whereOr, order, offset and limit calls feed both a lazily created QueryBuilder and a
 * WhereConditionPack, and putUpdateProperty collects column values. A boolean flag set by
 * beginTransaction guards the queries, the condition-based update and the deletes; it is not a
 * database transaction. Each guarded call checks the flag, and endTransaction then clears the
 * flag, builder, conditions and values, so one begin serves one such call. Exceptions from the DAO
 * calls are caught and turned into default results.
 */
package dev.droidx.kit.bundle.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

class DaoEntityHelper<D extends AbstractDao<T, K>, T, K> {
	private WeakReference<Context> contextRef;
	/**
	 * Set by beginTransaction and cleared by endTransaction. checkTransaction requires it, so
	 * after any guarded call the helper needs beginTransaction again.
	 */
	private boolean hasBeginTransaction;
	private D entityDao;
	/**
	 * Column values for updateProps, filled by putUpdateProperty and dropped after each update or
	 * by endTransaction.
	 */
	private ContentValues contentValues;
	/**
	 * Created on first use by queryBuilder() and kept until endTransaction, so conditions and
	 * ordering pile up across chained calls.
	 */
	private QueryBuilder<T> queryBuilder;
	/**
	 * Copy of the last where condition in a form that can be rendered as a raw SQL clause and
	 * arguments for updateProps and deleteByCondition.
	 */
	private WhereConditionPack whereConditionPack;
	public DaoEntityHelper(Context context) {
		contextRef = new WeakReference<>(context);
		hasBeginTransaction = false;
		
		// A new helper starts with the flag set, so the first guarded call works without an
		// explicit beginTransaction.
		beginTransaction();
	}
	
	public DaoEntityHelper<D,T,K> bindEntity(D entityDao) {
		this.entityDao = entityDao;
		return this;
	}
	
	/**
	 * Each where call replaces the pack, while the QueryBuilder keeps every condition added to it.
	 * If no DAO is bound yet, only the pack receives the condition.
	 */
	public DaoEntityHelper<D,T,K> where(WhereCondition cond) {
		try {
			whereConditionPack = new WhereConditionPack(cond);
			if(queryBuilder() != null) {
				queryBuilder().where(cond);
			}
		}catch(Exception e) {}
		
		return this;
	}
	
	/**
	 * The pack gets cond AND each extra condition, and greenDAO's where also joins them with AND,
	 * so both forms agree.
	 */
	public DaoEntityHelper<D,T,K> whereAnd(WhereCondition cond, WhereCondition ... condMore) {
		try {
			whereConditionPack = new WhereConditionPack(cond);
			if(condMore != null) {
				for(WhereCondition more : condMore) {
					whereConditionPack.and(more);
				}
			}
			
			if(queryBuilder() != null) {
				queryBuilder().where(cond, condMore);
			}
		}catch(Exception e) {}
		
		return this;
	}

	/**
	 * Example: whereOr(a, b, c) gives the pack [a, OR, b, OR, c] and calls the builder's
	 * whereOr(a, b, c).
	 */
	public DaoEntityHelper<D,T,K> whereOr(WhereCondition cond1, WhereCondition cond2, WhereCondition ... condMore) {
		try {
			whereConditionPack = new WhereConditionPack(cond1).or(cond2);
			if(condMore != null) {
				for(WhereCondition more : condMore) {
					whereConditionPack.or(more);
				}
			}

			if(queryBuilder() != null){
				queryBuilder().whereOr(cond1, cond2, condMore);
			}
		}catch(Exception e) {}

		return this;
	}
	
	public DaoEntityHelper<D,T,K> orderAsc(Property... propertys) {
		try {
			if(queryBuilder() != null){
				queryBuilder().orderAsc(propertys);
			}
		}catch(Exception e) {}
		
		return this;
	}

	public DaoEntityHelper<D,T,K> orderDesc(Property... propertys) {
		try {
			if(queryBuilder() != null) {
				queryBuilder().orderDesc(propertys);
			}
		}catch(Exception e) {}
		
		return this;
	}

	public DaoEntityHelper<D,T,K> offset(int offset) {
		try {
			if(queryBuilder() != null) {
				queryBuilder().offset(offset);
			}
		}catch(Exception e) {}
		
		return this;
	}
	
	public DaoEntityHelper<D,T,K> limit(int limit) {
		try {
			if(queryBuilder() != null) {
				queryBuilder().limit(limit);
			}
		}catch(Exception e) {}
		
		return this;
	}
	
	/**
	 * Returns 0 when no DAO is bound, the flag is unset or the query fails; when the flag was set,
	 * the builder state is cleared afterwards.
	 */
	public long count() {
		long result = 0;
		try {
			checkTransaction();
			if(entityDao != null) {
				result = queryBuilder().count();
			}
			endTransaction();
		}catch(Exception e) {}
		
		return result;
	}
	public boolean exist() {
		boolean result = false;
		try {
			checkTransaction();
			// count checks and clears the state itself, so the endTransaction below only repeats
			// that reset.
			long rs = count();
			result = (rs > 0);
			endTransaction();
		}catch(Exception e) {}
		
		return result;
	}
	
	/**
	 * Loads by primary key straight through the DAO and ignores any pending conditions, but it
	 * still needs the flag and clears the state.
	 */
	public T queryByKey(K key) {
		T result = null;
		try {
			checkTransaction();
			if(entityDao != null && key != null) {
				result = entityDao.load(key);
			}
			endTransaction();
		}catch(Exception e) {}

		return result;
	}
	public T queryOne() {
		T result = null;
		try {
			checkTransaction();
			if(entityDao != null) {
				// Sets limit 1 on the shared builder, replacing any earlier limit, and takes the
				// first row.
				List<T> list = queryBuilder().limit(1).list();
				if(list != null && list.size() > 0) {
					result = list.get(0);
				}
			}
			endTransaction();
		}catch(Exception e) {}
		
		return result;
	}
	public List<T> queryAll() {
		List<T> result = null;
		try {
			checkTransaction();
			if(entityDao != null) {
				result = queryBuilder().list();
			}
			
			// An empty list covers the no-DAO case; a failure before this point, including an
			// unset flag, leaves the result null.
			if(result == null) {
				result = new ArrayList<T>();
			}
			endTransaction();
		}catch(Exception e) {}
		
		return result;
	}
	
	/**
	 * The insert and update calls from here on neither check nor clear the flag, so pending
	 * conditions and values survive them. A result of -1 means nothing was inserted.
	 */
	public long insert(T entity) {
		long result = -1;
		try {
			if(entityDao != null && entity != null) {
				result = entityDao.insert(entity);
			}
		}catch(Exception e) {}
		
		return result;
	}
	public void insertList(List<T> list) {
		try {
			if(entityDao != null && list != null) {
				entityDao.insertInTx(list);
			}
		}catch(Exception e) {}
	}
	
	public long insertOrReplace(T entity) {
		long result = -1;
		try {
			if(entityDao != null && entity != null) {
				result = entityDao.insertOrReplace(entity);
			}
		}catch(Exception e) {}
		
		return result;
	}
	public void insertOrReplaceList(List<T> list) {
		try {
			if(entityDao != null && list != null) {
				entityDao.insertOrReplaceInTx(list);
			}
		}catch(Exception e) {}
	}
	
	public void update(T entity) {
		try {
			if(entityDao != null && entity != null) {
				entityDao.update(entity);
			}
		}catch(Exception e) {}
	}
	public void updateList(List<T> list) {
		try {
			if(entityDao != null && list != null) {
				entityDao.updateInTx(list);
			}
		}catch(Exception e) {}
	}
	
	/**
	 * Needs a where condition, at least one putUpdateProperty value and a database from getRawDb.
	 * The condition must bind at least one value, since buildWhereArgs otherwise returns null and
	 * the update is skipped.
	 */
	public void updateProps() {
		try {
			checkTransaction();
			if(whereConditionPack != null) {
				String whereClause = whereConditionPack.buildWhereClause();
				String[] whereArgs = whereConditionPack.buildWhereArgs();
				updatePropsByCondition(whereClause, whereArgs);
			}
			endTransaction();
		}catch(Exception e) {}
	}
	private void updatePropsByCondition(String whereClause, String[] whereArgs) {
		try {
			// The flag is still set here, because updateProps clears it only after this method
			// returns.
			checkTransaction();
			if(entityDao != null && whereClause != null && whereArgs != null && contentValues != null) {
				String tb = entityDao.getTablename();
				SQLiteDatabase db = getRawDb();
				db.update(tb, contentValues, whereClause, whereArgs);
				contentValues.clear();
				contentValues = null;
			}
			endTransaction();
		}catch(Exception e) {}
	}
	
	public void delete(T entity) {
		try {
			checkTransaction();
			if(entityDao != null && entity != null) {
				entityDao.delete(entity);
			}
			endTransaction();
		}catch(Exception e) {}
	}
	public void deleteAll() {
		try {
			checkTransaction();
			if(entityDao != null) {
				entityDao.deleteAll();
			}
			endTransaction();
		}catch(Exception e) {}
	}

	/**
	 * Runs a raw delete with the pack's clause; with no pack, or with a condition that binds no
	 * values, nothing is deleted.
	 */
	public void deleteByCondition() {
		try {
			checkTransaction();

			String whereClause = null;
			String[] whereArgs = null;
			if(whereConditionPack != null) {
				whereClause = whereConditionPack.buildWhereClause();
				whereArgs = whereConditionPack.buildWhereArgs();
			}

			if(entityDao != null && whereClause != null && whereArgs != null) {
				String tb = entityDao.getTablename();
				SQLiteDatabase db = getRawDb();
				db.delete(tb, whereClause, whereArgs);
			}
			endTransaction();
		}catch(Exception e) {}
	}
	
	/**
	 * Calling this while the flag is set first clears the pending builder, conditions and values,
	 * so a new chain starts empty.
	 */
	public DaoEntityHelper<D,T,K> beginTransaction() {
		if(hasBeginTransaction) {
			endTransaction();
		}
		hasBeginTransaction = true;
		return this;
	}
	public void endTransaction() {
		hasBeginTransaction = false;
		queryBuilder = null;
		whereConditionPack = null;
		if(contentValues != null) {
			contentValues.clear();
			contentValues = null;
		}
	}
	/**
	 * The exception only signals the callers' catch blocks, which then skip the operation.
	 */
	private void checkTransaction() throws NullPointerException{
		if(!hasBeginTransaction) {
			throw new NullPointerException("check transaction failed");
		}
	}
	
	/**
	 * Returns null until a DAO is bound; after that the same instance is returned until
	 * endTransaction.
	 */
	public QueryBuilder<T> queryBuilder() {
		try {
			if(queryBuilder == null && entityDao != null) {
				queryBuilder = entityDao.queryBuilder();
			}
		}catch(Exception e) {}
		
		return queryBuilder;
	}

	/**
	 * The ContentValues is created on the first put, and a later put to the same column replaces
	 * the earlier value.
	 */
	public DaoEntityHelper<D,T,K> putUpdateProperty(String columnName, String value) {
		if(contentValues == null) {
			contentValues = new ContentValues();
		}
		contentValues.put(columnName, value);
		return this;
	}
	public DaoEntityHelper<D,T,K> putUpdateProperty(String columnName, int value) {
		if(contentValues == null) {
			contentValues = new ContentValues();
		}
		contentValues.put(columnName, value);
		return this;
	}
	public DaoEntityHelper<D,T,K> putUpdateProperty(String columnName, long value) {
		if(contentValues == null) {
			contentValues = new ContentValues();
		}
		contentValues.put(columnName, value);
		return this;
	}
	
	// Subclasses supply the raw database used by condition-based updates and deletes.
	public SQLiteDatabase getRawDb() {
		return null;
	}

	/**
	 * Flat list of conditions with operator markers between them, such as [a, " AND ", b];
	 * greenDAO renders it without parentheses.
	 */
	static class WhereConditionPack {
		private static final String OP_AND = " AND ";
		private static final String OP_OR = " OR ";

		private List<WhereCondition> whereCondList;

		public WhereConditionPack(WhereCondition startCond) {
			whereCondList = new ArrayList<WhereCondition>();
			if(startCond != null) {
				whereCondList.add(startCond);
			}
		}

		public WhereConditionPack and(WhereCondition cond) {
			if(cond != null) {
				whereCondList.add(new WhereCondition.StringCondition(OP_AND));
				whereCondList.add(cond);
			}
			return this;
		}

		public WhereConditionPack or(WhereCondition cond) {
			if(cond != null) {
				whereCondList.add(new WhereCondition.StringCondition(OP_OR));
				whereCondList.add(cond);
			}
			return this;
		}

		public String buildWhereClause() {
			int condCount = whereCondList.size();
			if(condCount <= 0) {
				return null;
			}

			StringBuilder sb = new StringBuilder();
			for(WhereCondition cond : whereCondList) {
				// A null table prefix renders bare column names, matching the raw update and
				// delete statements, which use no table alias. Example: [a, " AND ", b] yields a's
				// SQL, then " AND ", then b's SQL.
				cond.appendTo(sb, null);
			}
			return sb.toString();
		}
		public String[] buildWhereArgs() {
			int condCount = whereCondList.size();
			if(condCount <= 0) {
				return null;
			}

			List<Object> wArgs = new ArrayList<Object>();
			for(WhereCondition cond : whereCondList) {
				// Operator markers add no values, so the arguments follow the placeholders in
				// clause order.
				cond.appendValuesTo(wArgs);
			}
			int argsCount = wArgs.size();
			if(argsCount > 0) {
				String[] whereArgs = new String[argsCount];
				for(int i = 0; i < argsCount; i++) {
					Object v = wArgs.get(i);
					if(v != null) {
						// Values are converted with toString because SQLiteDatabase update and
						// delete take string arguments.
						whereArgs[i] = v.toString();
					}else {
						whereArgs[i] = null;
					}
				}
				return whereArgs;
			}

			// A condition list with no bound values gives null, which makes both callers skip the
			// statement.
			return null;
		}
	}
}
