/*
 * Parallel arrays that share one product index: entry i of every array describes the same product.
 * All arrays must therefore keep their 13 entries in the same order. PayTask reads each SDK's key
 * from productIds, productCodes or productToolAliases. The result listeners map a returned code
 * back to its index by searching productIds.
 */
package com.solnefen.ltfjdz_bodao.pay;

/**
 * 具体产品信息<br>
 * productIds：各计费点产品ID<br>
 * productPrices：各计费点产品价格<br>
 * productAmounts：道具数据<br>
 * productDurations：道具有效期<br>
 * 其他为道具计费用数据<br>
 */

public final class ProductTable {

	/**
	 * The Purchase and Unipay listeners search this array to turn a returned code into an index. A
	 * miss means the pending index or no index is used.
	 */
	public static final String[] productIds = {
			"30000867477101", 
			"30000867477102", 
			"30000867477103",
			"30000867477104", 
			"30000867477105", 
			"30000867477106",
			"30000867477107", 
			"30000867477108", 
			"30000867477109",
			"30000867477110", 
			"30000867477111", 
			"30000867477112",
			"30000867477113" 
	};

	/**
	 * Prices are kept as strings and match productAmounts value for value.
	 */
	public static final String[] productPrices = {
			"0", 
			"20000", 
			"100000", 
			"300000",
			"560000", 
			"40000", 
			"100000", 
			"560000", 
			"0",
			"0", 
			"0", 
			"0", 
			"0"
	};// 产品ID对应价格

	// 道具数据
	public static final int[] productAmounts = { 0, 20000, 100000, 300000,
		560000, 40000, 100000, 560000, 0, 0, 0, 0, 0 }; // 产品ID对应道具数量
	public static final int[] productDurations = { 2, 2, 8, 18, 28, 2, 8, 29,
			2, 2, 2, 2, 4 }; // 产品ID对应道具有效期

	// 道具计费数据
	public static final String[] productCodes = { "001", "002", "003", "004",
		"005", "006", "007", "008", "009", "010", "011", "012", "013" }; // 联通计费专用

	public static final String[] productToolAliases = { "5074467", "5074468",
		"5074469", "5074470", "5074471", "5074472", "5074473", "5074474",
		"5074475", "5074476", "5074477", "5074478", "5074479" }; // 电信计费专用
}
