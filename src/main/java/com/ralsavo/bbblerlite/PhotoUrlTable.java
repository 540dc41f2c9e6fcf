/*
 * Builds a fixed, in-memory table of image URLs when an instance is created and answers lookups by
 * two zero-based indexes. The constructor fills five lists and then appends them to urlGroups in a
 * set order, so album numbers 0 to 4 select g0 to g4 and the photo number selects a position
 * inside that list. getUrl is the only read path and does no range checking of its own;
 * ArrayList.get throws IndexOutOfBoundsException for a negative or too-large index. Nothing in the
 * class changes the table after the constructor returns, so the same arguments always give the
 * same string.
 */
package com.ralsavo.bbblerlite;

import java.util.ArrayList;

/**
 * Declared final and offering no mutators, so the table an instance holds is exactly what its
 * constructor built. Each new instance allocates its own outer and inner lists, but the URL
 * literals themselves are interned String constants shared by all instances.
 */
public final class PhotoUrlTable {

	/**
	 * Outer index is the album number and inner index is the photo number. It is assigned once in
	 * the constructor and only read by getUrl. The inner lists have different lengths (45, 54, 48,
	 * 72 and 72), so a photo number that is valid for one album can be out of range for another.
	 */
	private ArrayList<ArrayList<String>> urlGroups;

	/**
	 * Does all of its work eagerly, adding 291 entries in total, so construction cost is paid once
	 * per instance rather than on each lookup. There are no parameters and no way to build a
	 * partial or custom table.
	 */
	public PhotoUrlTable() {
		// Created before the inner lists are filled, but it receives them only at the end of the
		// constructor. Until then it is empty, and a lookup at that point would fail on the outer
		// get.
		urlGroups = new ArrayList<ArrayList<String>>(); 
		// These five lists are filled independently with no dependency between them. Only the
		// order of the urlGroups.add calls at the end decides which album number each list answers
		// to, not the order of these declarations.
		ArrayList<String> g0 = new ArrayList<String>();
		ArrayList<String> g1 = new ArrayList<String>();
		ArrayList<String> g2 = new ArrayList<String>();
		ArrayList<String> g3 = new ArrayList<String>();
		ArrayList<String> g4 = new ArrayList<String>();

		// Album 0 holds 33 URLs at photo indexes 0 to 32, in the order of these add calls.
		// Reordering, inserting or removing a line here shifts the photo number of every later
		// entry in this album.
		g0.add("http://farm8.staticflickr.com/7004/6445481071_89d21f390a_m.jpg");
		g0.add("http://farm8.staticflickr.com/7019/6445480959_6f6a76ca7a_m.jpg");
		g0.add("http://farm8.staticflickr.com/7151/6445480867_3207b39804_m.jpg");
		g0.add("http://farm8.staticflickr.com/7015/6445480745_967c5734d3_m.jpg");
		g0.add("http://farm8.staticflickr.com/7006/6445480601_3efc9ffb57_m.jpg");
		g0.add("http://farm8.staticflickr.com/7154/6445480419_0592fd5466_m.jpg");
		g0.add("http://farm8.staticflickr.com/7027/6445480337_6fde4e3974_m.jpg");
		g0.add("http://farm8.staticflickr.com/7149/6445480231_8588fed9c3_m.jpg");
		g0.add("http://farm8.staticflickr.com/7002/6445480115_ff6fc8a0fd_m.jpg");
		g0.add("http://farm8.staticflickr.com/7174/6445480005_d01f9dee99_m.jpg");
		g0.add("http://farm8.staticflickr.com/7001/6445479903_433d3ff9d5_m.jpg");
		g0.add("http://farm8.staticflickr.com/7023/6445479757_6907f02e03_m.jpg");
		g0.add("http://farm8.staticflickr.com/7155/6445479627_7e8b01eb8a_m.jpg");
		g0.add("http://farm8.staticflickr.com/7020/6445479551_344e819574_m.jpg");
		g0.add("http://farm8.staticflickr.com/7159/6445479451_a252351294_m.jpg");
		g0.add("http://farm8.staticflickr.com/7145/6445479261_f761c0a01e_m.jpg");
		g0.add("http://farm8.staticflickr.com/7166/6445479143_ff0f157ee5_m.jpg");
		g0.add("http://farm8.staticflickr.com/7012/6445479005_0a35f03110_m.jpg");
		g0.add("http://farm8.staticflickr.com/7009/6445478861_a2bfca7cc8_m.jpg");
		g0.add("http://farm8.staticflickr.com/7142/6445478687_69ceb3554d_m.jpg");
		g0.add("http://farm8.staticflickr.com/7173/6445478587_b78d7d1a44_m.jpg");
		g0.add("http://farm8.staticflickr.com/7002/6445478431_6d5cf15c46_m.jpg");
		g0.add("http://farm8.staticflickr.com/7010/6445478291_f72aa3cbcc_m.jpg");
		// From this point the host form and file-name suffix differ from the entries above. getUrl
		// returns each string exactly as written here, with no normalising or rewriting, so the
		// caller receives whatever form is stored.
		g0.add("http://farm9.staticflickr.com/8333/8090570990_6b7e7f9536_c.jpg");
		g0.add("http://farm9.staticflickr.com/8336/8090591167_fee16ba9f8_c.jpg");
		g0.add("http://farm9.staticflickr.com/8194/8090595474_de7416336e_c.jpg");
		g0.add("http://farm9.staticflickr.com/8054/8090595352_b228f0602c_c.jpg");
		g0.add("http://farm9.staticflickr.com/8049/8090595174_f1d33db7ea_c.jpg");
		g0.add("http://farm9.staticflickr.com/8332/8090595066_7f7f8b8e11_c.jpg");
		g0.add("http://farm9.staticflickr.com/8056/8090594884_b6316ef787_c.jpg");
		g0.add("http://farm9.staticflickr.com/8043/8090594744_84615c8313_c.jpg");
		g0.add("http://farm9.staticflickr.com/8054/8090590139_8ef5f5fbed_c.jpg");
		g0.add("http://farm9.staticflickr.com/8326/8090588953_155ea09bf4_c.jpg");
		// Album 0 ends with 12 empty strings at indexes 33 to 44, giving the list a size of 45.
		// getUrl returns "" for these positions instead of throwing. For example, getUrl(0, 40)
		// returns "", while getUrl(0, 45) throws IndexOutOfBoundsException.
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		g0.add("");
		
		// Album 1 holds 42 URLs at photo indexes 0 to 41. Hosts vary from entry to entry, and the
		// strings are returned unchanged by getUrl.
		g1.add("http://farm6.static.flickr.com/5193/5824332569_1c9d7ba5a4_m.jpg");
		g1.add("http://farm4.static.flickr.com/3340/5825144766_60e3ab1c7b_m.jpg");
		g1.add("http://farm3.static.flickr.com/2534/5835421752_098fd59072_m.jpg");
		g1.add("http://farm3.static.flickr.com/2586/5824585705_839093dfd7_m.jpg");
		g1.add("http://farm4.static.flickr.com/3314/5825145224_02a698c7b1_m.jpg");
		g1.add("http://farm4.static.flickr.com/3503/5824585913_45e9a82b61_m.jpg");
		g1.add("http://farm6.static.flickr.com/5080/5824586011_e2b4dfc4cd_m.jpg");
		g1.add("http://farm6.static.flickr.com/5238/5825145538_c2643686da_m.jpg");
		// This entry and several below have no underscore suffix before .jpg. They are stored and
		// returned verbatim like every other entry.
		g1.add("http://farm9.staticflickr.com/8481/8280036327_9f00a67b94.jpg");
		g1.add("http://farm9.staticflickr.com/8214/8280036249_fd1a8d5d9c.jpg");
		g1.add("http://farm3.static.flickr.com/2433/5825145832_44bb5b28c5_m.jpg");
		g1.add("http://farm3.static.flickr.com/2526/5825145986_2cd41b631b_m.jpg");
		g1.add("http://farm4.static.flickr.com/3483/5825146078_23b5f67757_m.jpg");
		g1.add("http://farm3.static.flickr.com/2238/5824586739_56a95e06e6_m.jpg");
		g1.add("http://farm3.static.flickr.com/2478/5824587013_844dfea78b_m.jpg");
		g1.add("http://farm7.static.flickr.com/6076/6091976544_c1222cc12e_m.jpg");
		g1.add("http://farm4.static.flickr.com/3385/5847834004_2ddefa42b1_m.jpg");
		g1.add("http://farm6.static.flickr.com/5307/5832972149_6150a5afbc_m.jpg");
		g1.add("http://farm7.static.flickr.com/6131/6022027165_628a7f100c_m.jpg");
		g1.add("http://farm7.static.flickr.com/6197/6091961782_bd7753453b_m.jpg");
		g1.add("http://farm7.static.flickr.com/6190/6091961896_f436d294b1_m.jpg");
		g1.add("http://farm7.static.flickr.com/6073/6022584034_d23d03d332_m.jpg");
		g1.add("http://farm7.static.flickr.com/6139/6022584124_89bfdd84ab_m.jpg");
		g1.add("http://farm7.static.flickr.com/6209/6022584252_599774d957_m.jpg");
		g1.add("http://farm7.static.flickr.com/6088/6091969398_c39485013b_m.jpg");
		g1.add("http://farm7.static.flickr.com/6076/6091427741_a719082837_m.jpg");
		g1.add("http://farm7.static.flickr.com/6183/6091427827_90fa7c05a0_m.jpg");
		g1.add("http://farm7.static.flickr.com/6186/6091969642_22db94d294_m.jpg");
		g1.add("http://farm7.static.flickr.com/6205/6091969726_a9606bf077_m.jpg");
		g1.add("http://farm7.static.flickr.com/6079/6091970124_0f727cb8ef_m.jpg");
		g1.add("http://farm7.static.flickr.com/6071/6091434247_163d77177d_m.jpg");
		g1.add("http://farm7.static.flickr.com/6086/6091434325_cb3820a788_m.jpg");
		g1.add("http://farm7.static.flickr.com/6086/6091976346_fe150cf629_m.jpg");
		g1.add("http://farm7.static.flickr.com/6068/6091434801_9529a7bdb1_m.jpg");
		g1.add("http://farm7.static.flickr.com/6073/6091976474_7e9dcb127e_m.jpg");
		g1.add("http://farm9.staticflickr.com/8199/8281092330_fde626bff4.jpg");
		g1.add("http://farm9.staticflickr.com/8360/8280036103_6ea82b49c0_z.jpg");
		g1.add("http://farm9.staticflickr.com/8198/8280036007_855fc4eb2f_z.jpg");
		g1.add("http://farm9.staticflickr.com/8198/8281092074_98c17540e0.jpg");
		g1.add("http://farm9.staticflickr.com/8496/8281091972_cf40bf8902.jpg");
		g1.add("http://farm9.staticflickr.com/8347/8280035767_309bfa7b1e.jpg");
		g1.add("http://farm9.staticflickr.com/8070/8281091760_26354070f6.jpg");
		// The 12 empty strings at indexes 42 to 53 bring album 1 to 54 entries. A photo number
		// from 42 to 53 returns "", and 54 or above throws.
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		g1.add("");
		
		// Album 2 holds 34 URLs at photo indexes 0 to 33. Its trailing run of empty strings is
		// longer than in the other albums.
		g2.add("http://farm3.static.flickr.com/2207/5825159572_3b1663d1dc_m.jpg");
		g2.add("http://farm3.static.flickr.com/2765/5825159678_77b9899839_m.jpg");
		g2.add("http://farm3.static.flickr.com/2629/5825159898_ebc37d66ef_m.jpg");
		g2.add("http://farm4.static.flickr.com/3441/5824600603_8d00e0a565_m.jpg");
		g2.add("http://farm4.static.flickr.com/3401/5824600701_3dc00f55f9_m.jpg");
		g2.add("http://farm4.static.flickr.com/3458/5825160182_a5c697be79_m.jpg");
		g2.add("http://farm3.static.flickr.com/2188/5824601011_baa1c74fc9_m.jpg");
		g2.add("http://farm6.static.flickr.com/5308/5824601119_f6245655b7_m.jpg");
		g2.add("http://farm6.static.flickr.com/5302/5824601233_78cbcbe210_m.jpg");
		g2.add("http://farm4.static.flickr.com/3663/5824601379_218c877827_m.jpg");
		g2.add("http://farm3.static.flickr.com/2710/5824601555_b8736b0c30_m.jpg");
		g2.add("http://farm3.static.flickr.com/2569/5824601637_f708889412_m.jpg");
		g2.add("http://farm3.static.flickr.com/2036/5824601693_9272954e9d_m.jpg");
		g2.add("http://farm6.static.flickr.com/5198/5824601773_744cb38100_m.jpg");
		g2.add("http://farm3.static.flickr.com/2460/5825161708_fa18282854_m.jpg");
		g2.add("http://farm6.static.flickr.com/5197/5825161826_083a552042_m.jpg");
		g2.add("http://farm3.static.flickr.com/2715/5824602495_b14166fde6_m.jpg");
		g2.add("http://farm4.static.flickr.com/3476/5825162170_cf365ab428_m.jpg");
		g2.add("http://farm4.static.flickr.com/3187/5834910381_529ba933a4_m.jpg");
		g2.add("http://farm4.static.flickr.com/3103/5835463350_8f5d12a474_m.jpg");
		g2.add("http://farm3.static.flickr.com/2423/5835463398_87f7bc5b3d_m.jpg");
		g2.add("http://farm6.static.flickr.com/5034/5825162922_6db7d0a826_m.jpg");
		g2.add("http://farm4.static.flickr.com/3315/5833420240_5c9fed7b06_m.jpg");
		g2.add("http://farm7.static.flickr.com/6190/6091442521_f09f7f70c7_m.jpg");
		g2.add("http://farm7.static.flickr.com/6085/6091443033_a9509b559e_m.jpg");
		g2.add("http://farm7.static.flickr.com/6185/6091442723_27ecd21221_m.jpg");
		g2.add("http://farm7.static.flickr.com/6192/6091984558_444b8359a5_m.jpg");
		g2.add("http://farm9.staticflickr.com/8495/8281094776_f0d859ed23_m.jpg");
		g2.add("http://farm9.staticflickr.com/8490/8281094706_b5fbe4b83e.jpg");
		g2.add("http://farm9.staticflickr.com/8348/8280038431_e0503b14fb_m.jpg");
		g2.add("http://farm9.staticflickr.com/8346/8280038351_dd00e65a87.jpg");
		g2.add("http://farm9.staticflickr.com/8061/8280038253_d4cafdaa02.jpg");
		g2.add("http://farm9.staticflickr.com/8353/8280038157_334c9b9306.jpg");
		g2.add("http://farm9.staticflickr.com/8354/8280038051_06571817fe_z.jpg");
		// Album 2 has 14 empty strings rather than 12, at indexes 34 to 47, for a total size of
		// 48. So getUrl(2, 47) returns "", but getUrl(2, 48) throws, even though index 48 would be
		// valid in albums 1, 3 and 4.
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		g2.add("");
		
		// Album 3 holds 60 URLs at photo indexes 0 to 59, the largest run of real entries together
		// with album 4.
		g3.add("http://farm3.static.flickr.com/2713/5825169434_7a8d8b2569_m.jpg");
		g3.add("http://farm3.static.flickr.com/2767/5825169590_3e43afe354_m.jpg");
		g3.add("http://farm3.static.flickr.com/2222/5825169680_cd2204f0b1_m.jpg");
		g3.add("http://farm6.static.flickr.com/5265/5824610309_873b3282e9_m.jpg");
		g3.add("http://farm3.static.flickr.com/2010/5825169960_d8bd1d9649_m.jpg");
		g3.add("http://farm4.static.flickr.com/3269/5824610587_66dac04228_m.jpg");
		g3.add("http://farm4.static.flickr.com/3018/5825170174_7b76918a80_m.jpg");
		g3.add("http://farm4.static.flickr.com/3103/5825170294_fd7246e90e_m.jpg");
		g3.add("http://farm4.static.flickr.com/3070/5824610877_cac07c2221_m.jpg");
		g3.add("http://farm3.static.flickr.com/2176/5824611193_b64997d34d_m.jpg");
		g3.add("http://farm4.static.flickr.com/3342/5824611297_6a38cfa29d_m.jpg");
		g3.add("http://farm4.static.flickr.com/3104/5825170976_401d59f94a_m.jpg");
		g3.add("http://farm3.static.flickr.com/2677/5824611791_c87d3fee34_m.jpg");
		g3.add("http://farm4.static.flickr.com/3239/5825171352_f30973f512_m.jpg");
		g3.add("http://farm3.static.flickr.com/2689/5825171466_86f4e8e669_m.jpg");
		g3.add("http://farm6.static.flickr.com/5194/5825171626_3bb1d84547_m.jpg");
		g3.add("http://farm3.static.flickr.com/2780/5824612455_2a28e84464_m.jpg");
		g3.add("http://farm4.static.flickr.com/3620/5825171786_392d95c9dc_m.jpg");
		g3.add("http://farm3.static.flickr.com/2016/5825171982_0c423ccdc1_m.jpg");
		g3.add("http://farm6.static.flickr.com/5150/5824612851_b5d204983a_m.jpg");
		g3.add("http://farm3.static.flickr.com/2494/5824613783_1b8eddb7db_m.jpg");
		g3.add("http://farm4.static.flickr.com/3340/5837075590_0404f74b1f_m.jpg");
		g3.add("http://farm7.static.flickr.com/6189/6022409876_2380ba540f_m.jpg");
		g3.add("http://farm7.static.flickr.com/6188/6022409998_cc81887b3f_m.jpg");
		g3.add("http://farm3.static.flickr.com/2444/5841314255_36d32886f4_m.jpg");
		g3.add("http://farm7.static.flickr.com/6063/6021854179_5e61cf4bc6_m.jpg");
		g3.add("http://farm7.static.flickr.com/6150/6022410242_b3cf770a05_m.jpg");
		g3.add("http://farm7.static.flickr.com/6134/6022410398_56c49e3cde_m.jpg");
		g3.add("http://farm7.static.flickr.com/6125/6021854511_3a8b579704_m.jpg");
		g3.add("http://farm7.static.flickr.com/6131/6022410632_b2d8401b2d_m.jpg");
		g3.add("http://farm7.static.flickr.com/6080/6021854733_aa90bfdfac_m.jpg");
		g3.add("http://farm7.static.flickr.com/6066/6021854839_c86541506b_m.jpg");
		g3.add("http://farm7.static.flickr.com/6083/6021854971_f0ea605f29_m.jpg");
		g3.add("http://farm7.static.flickr.com/6081/6022411118_7cd3d37448_m.jpg");
		g3.add("http://farm7.static.flickr.com/6140/6021855209_40c803ee48_m.jpg");
		g3.add("http://farm7.static.flickr.com/6079/6022411340_acb262dbba_m.jpg");
		g3.add("http://farm7.static.flickr.com/6080/6091450265_8521531f76_m.jpg");
		g3.add("http://farm7.static.flickr.com/6197/6091991968_88e63fe041_m.jpg");
		g3.add("http://farm7.static.flickr.com/6084/6091450451_ae2ef86b76_m.jpg");
		g3.add("http://farm7.static.flickr.com/6090/6091992156_1132881626_m.jpg");
		g3.add("http://farm7.static.flickr.com/6193/6091992236_fe292998fd_m.jpg");
		g3.add("http://farm7.static.flickr.com/6206/6091992308_a816d155dd_m.jpg");
		g3.add("http://farm7.static.flickr.com/6188/6091995782_194550e6a0_m.jpg");
		g3.add("http://farm7.static.flickr.com/6204/6091995846_e747c5babd_m.jpg");
		g3.add("http://farm7.static.flickr.com/6187/6091995904_7e23744c42_m.jpg");
		g3.add("http://farm7.static.flickr.com/6063/6091454375_702012f3ac_m.jpg");
		g3.add("http://farm7.static.flickr.com/6184/6091996090_151dd2494b_m.jpg");
		g3.add("http://farm7.static.flickr.com/6073/6091996142_c8954ef544_m.jpg");
		g3.add("http://farm7.static.flickr.com/6180/6146868270_a811558511_m.jpg");
		g3.add("http://farm7.static.flickr.com/6196/6146868402_a604655560_m.jpg");
		g3.add("http://farm7.static.flickr.com/6156/6146868814_21a9312ff8_m.jpg");
		g3.add("http://farm7.static.flickr.com/6079/6146868456_09d68de532_m.jpg");
		g3.add("http://farm7.static.flickr.com/6168/6146328267_9433ce4864_m.jpg");
		g3.add("http://farm7.static.flickr.com/6191/6146868876_34f47c2ea6_m.jpg");
		g3.add("http://farm7.static.flickr.com/6160/6146319731_0b01211752_m.jpg");
		g3.add("http://farm7.static.flickr.com/6184/6146868922_36b710f5f4_m.jpg");
		g3.add("http://farm7.static.flickr.com/6152/6146869004_47e11336d7_m.jpg");
		g3.add("http://farm7.static.flickr.com/6175/6146320119_122995a284_m.jpg");
		g3.add("http://farm7.static.flickr.com/6067/6146320219_f12b9e18e7_m.jpg");
		g3.add("http://farm7.static.flickr.com/6177/6146869214_c0187948c2_m.jpg");
		// The 12 empty strings at indexes 60 to 71 bring album 3 to 72 entries. getUrl(3, 65)
		// returns "", and getUrl(3, 72) throws.
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		g3.add("");
		
		// Album 4 also holds 60 URLs at photo indexes 0 to 59, so it has the same length and the
		// same valid index range as album 3.
		g4.add("http://farm6.static.flickr.com/5307/5825201478_9408c4c9e6_m.jpg");
		g4.add("http://farm4.static.flickr.com/3455/5825201540_e0e0894b6a_m.jpg");
		g4.add("http://farm6.static.flickr.com/5230/5824642397_5b5b1d2313_m.jpg");
		g4.add("http://farm3.static.flickr.com/2149/5824642491_8933e9a940_m.jpg");
		g4.add("http://farm4.static.flickr.com/3234/5825201780_6dc6f63c33_m.jpg");
		g4.add("http://farm3.static.flickr.com/2223/5824642653_949607017b_m.jpg");
		g4.add("http://farm6.static.flickr.com/5037/5825202000_8314cdf849_m.jpg");
		g4.add("http://farm3.static.flickr.com/2541/5824642929_df1e6b65a5_m.jpg");
		g4.add("http://farm6.static.flickr.com/5239/5824643023_aeb3613681_m.jpg");
		g4.add("http://farm4.static.flickr.com/3059/5825202322_d0866a730b_m.jpg");
		g4.add("http://farm6.static.flickr.com/5036/5825202624_691fa2b5c4_m.jpg");
		g4.add("http://farm6.static.flickr.com/5313/5824643733_62ddcf5b5b_m.jpg");
		g4.add("http://farm4.static.flickr.com/3039/5825203152_5b42d6473a_m.jpg");
		g4.add("http://farm4.static.flickr.com/3154/5825203258_e73ae623cf_m.jpg");
		g4.add("http://farm6.static.flickr.com/5267/5824644279_4c63410dca_m.jpg");
		g4.add("http://farm3.static.flickr.com/2586/5824644465_a9a4cb19e4_m.jpg");
		g4.add("http://farm6.static.flickr.com/5224/5825203710_5080ac64e6_m.jpg");
		g4.add("http://farm4.static.flickr.com/3595/5825203908_7e7bd634f2_m.jpg");
		g4.add("http://farm6.static.flickr.com/5146/5825204062_087a0d98db_m.jpg");
		g4.add("http://farm6.static.flickr.com/5182/5825204164_097bbfd190_m.jpg");
		g4.add("http://farm4.static.flickr.com/3405/5825204246_60824ab72b_m.jpg");
		g4.add("http://farm4.static.flickr.com/3146/5825204358_bfdc0ce052_m.jpg");
		g4.add("http://farm3.static.flickr.com/2325/5824645463_4a78f1bddb_m.jpg");
		g4.add("http://farm4.static.flickr.com/3365/5824646753_6f2d07e53e_m.jpg");
		g4.add("http://farm7.static.flickr.com/6136/6020736227_c39d615e36_m.jpg");
		g4.add("http://farm7.static.flickr.com/6146/6021288702_2694a3244d_m.jpg");
		g4.add("http://farm7.static.flickr.com/6018/6020736323_cd91225e06_m.jpg");
		g4.add("http://farm7.static.flickr.com/6144/6021288808_7b0f2a9b56_m.jpg");
		g4.add("http://farm7.static.flickr.com/6136/6020739021_9fa7723c58_m.jpg");
		g4.add("http://farm7.static.flickr.com/6125/6020739065_4574a7500a_m.jpg");
		g4.add("http://farm7.static.flickr.com/6147/6020739113_81043dca5c_m.jpg");
		g4.add("http://farm7.static.flickr.com/6012/6021291630_bec4d3db83_m.jpg");
		g4.add("http://farm7.static.flickr.com/6133/6020739213_a30f4753f0_m.jpg");
		g4.add("http://farm7.static.flickr.com/6004/6020739311_333aaee41b_m.jpg");
		g4.add("http://farm7.static.flickr.com/6001/6021291824_d2a7558871_m.jpg");
		g4.add("http://farm7.static.flickr.com/6132/6021291868_2620b2c46f_m.jpg");
		g4.add("http://farm7.static.flickr.com/6006/6020740301_223871c919_m.jpg");
		g4.add("http://farm7.static.flickr.com/6123/6020741735_150b93783d_m.jpg");
		g4.add("http://farm7.static.flickr.com/6135/6021292816_7046410012_m.jpg");
		g4.add("http://farm7.static.flickr.com/6005/6021292860_78717da628_m.jpg");
		g4.add("http://farm7.static.flickr.com/6127/6020740449_a0aca3cafc_m.jpg");
		g4.add("http://farm7.static.flickr.com/6149/6021292926_0593b9ffe8_m.jpg");
		g4.add("http://farm7.static.flickr.com/6127/6020740577_cf350d1c8a_m.jpg");
		g4.add("http://farm7.static.flickr.com/6122/6021293052_6dd4caba9d_m.jpg");
		g4.add("http://farm7.static.flickr.com/6122/6021293112_6577193722_m.jpg");
		g4.add("http://farm7.static.flickr.com/6016/6021293164_d3bdb09670_m.jpg");
		g4.add("http://farm7.static.flickr.com/6013/6021293196_dba0415062_m.jpg");
		g4.add("http://farm7.static.flickr.com/6001/6020740813_49c002961d_m.jpg");
		g4.add("http://farm7.static.flickr.com/6207/6092003006_1669bda321_m.jpg");
		g4.add("http://farm7.static.flickr.com/6205/6092003066_df38841a69_m.jpg");
		g4.add("http://farm7.static.flickr.com/6205/6092003110_7ff96d035c_m.jpg");
		g4.add("http://farm7.static.flickr.com/6068/6091461599_0672d48d40_m.jpg");
		g4.add("http://farm7.static.flickr.com/6087/6092003222_c5d70fc184_m.jpg");
		g4.add("http://farm7.static.flickr.com/6063/6091461701_eb2fda1720_m.jpg");
		g4.add("http://farm7.static.flickr.com/6193/6091467243_52eae9bf77_m.jpg");
		g4.add("http://farm7.static.flickr.com/6069/6092009054_a326aa552c_m.jpg");
		g4.add("http://farm7.static.flickr.com/6088/6092009108_ffa7c9f724_m.jpg");
		g4.add("http://farm7.static.flickr.com/6070/6092009160_952db2acc8_m.jpg");
		g4.add("http://farm7.static.flickr.com/6198/6091467467_322cd20b73_m.jpg");
		g4.add("http://farm7.static.flickr.com/6077/6092009262_cca185a702_m.jpg");
		// The 12 empty strings at indexes 60 to 71 bring album 4 to 72 entries, mirroring album 3.
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		g4.add("");
		// The order of these five adds fixes the mapping from album number to list: g0 becomes
		// album 0 and g4 becomes album 4. Swapping two lines changes which photos every existing
		// caller receives. Leaving a list out would make its album number, and every higher one,
		// shift or throw.
		urlGroups.add(g0);
		urlGroups.add(g1);
		urlGroups.add(g2);
		urlGroups.add(g3);
		urlGroups.add(g4);

	}

	/**
	 * Returns the stored string in two list reads, with no copying, searching or validation beyond
	 * what ArrayList.get does. Both indexes are zero-based. Example: getUrl(1, 9) reads g1 at
	 * position 9, the tenth add call for that list. getUrl(4, -1) throws
	 * IndexOutOfBoundsException. A result of "" means the index fell in the album's trailing run
	 * of empty strings. Callers that need to tell these apart must test for the empty string
	 * themselves, because this method treats it like any other entry.
	 */
	public final String getUrl(int albumNumber, int photoNum) {

		// The outer get fails first for a bad albumNumber, so photoNum is only checked against a
		// real group.
		return urlGroups.get(albumNumber).get(photoNum);
	}
}
