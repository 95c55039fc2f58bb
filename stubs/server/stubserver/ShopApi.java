package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.money;
import static stubserver.StubServer.text;

/** Product search, product detail and adding to the cart. */
class ShopApi {

    private final StubServer s;

    ShopApi(StubServer server) {
        s = server;
        s.on("getProList", this::getProList);
        s.on("getProductDetailData", this::getProductDetailData);
        s.on("addCart", this::addCart);
    }

    /** Products whose name, common name or category holds ProName, a page of pageSize at pageIndex (from 1). */
    private JsonObject getProList(StubServer.Call c) {
        c.user();
        String word = c.param("ProName");
        int size = Integer.parseInt(c.param("pageSize"));
        int from = (Integer.parseInt(c.param("pageIndex")) - 1) * size;
        JsonArray matches = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pro_Name").getAsString().contains(word) || p.get("common_Name").getAsString().contains(word)
                    || p.get("cate_Name").getAsString().contains(word)) {
                matches.add(p);
            }
        }
        JsonArray page = new JsonArray();
        JsonArray wsStock = new JsonArray();
        JsonArray stock = new JsonArray();
        for (int i = from; i < Math.min(from + size, matches.size()); i++) {
            JsonObject p = matches.get(i).getAsJsonObject();
            page.add(p);
            JsonObject ws = new JsonObject();
            ws.add("pro_Id", p.get("id"));
            ws.add("quantity", p.get("wsStock"));
            wsStock.add(ws);
            JsonObject st = new JsonObject();
            st.add("proId", p.get("id"));
            st.add("mrStock", p.get("mrStock"));
            st.add("rStock", p.get("rStock"));
            stock.add(st);
        }
        JsonObject cart = s.startApi.cart();
        JsonObject other = new JsonObject();
        other.addProperty("margin", text(money(s.store.getAsJsonObject("workstation").getAsJsonObject("balance"), "available")));
        other.add("workStationStockList", wsStock);
        other.add("proStockList", stock);
        other.add("purchasesCartList", cart.get("purchasesCartList"));
        JsonObject r = new JsonObject();
        r.add("tableData", page);
        r.add("otherData", other);
        r.add("statisticData", cart.get("statisticData"));
        return ok("", r);
    }

    /** One specification of a product, with the specifications of its group to switch between. */
    private JsonObject getProductDetailData(StubServer.Call c) {
        JsonObject p = s.startApi.product(c.param("proId"));
        if (p == null) {
            return fail("商品不存在或已下架");
        }
        JsonArray specs = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("group_Id").equals(p.get("group_Id"))) {
                JsonObject spec = new JsonObject();
                spec.add("proSpec", e.getAsJsonObject().get("spec"));
                spec.add("productId", e.getAsJsonObject().get("id"));
                specs.add(spec);
            }
        }
        JsonArray images = new JsonArray();
        images.add(p.get("pic_Url"));
        JsonObject r = new JsonObject();
        r.addProperty("proName", p.get("pro_Name").getAsString() + " " + p.get("total_Content").getAsString()
                + p.get("common_Name").getAsString() + p.get("dosageform").getAsString());
        r.addProperty("typeInstruction", p.get("type").getAsString());
        r.addProperty("price", p.get("price").getAsDouble());
        r.add("supplyPrice", p.get("supply_Price"));
        r.add("priceUnit", p.get("priceUnit"));
        r.add("proImgList", images);
        r.add("productSpecList", specs);
        r.add("manuf_Name", p.get("manuf_Name"));
        r.add("toxicityInstruction", p.get("toxicity"));
        for (String key : new String[]{"ingredient", "registrationNumber", "approvalNumber", "standardNumber", "manufPhone"}) {
            r.add(key, p.get(key));
        }
        return ok("", r);
    }

    /** Adds ProductCount of a product to its cart line, opening the line when there is none. */
    private JsonObject addCart(StubServer.Call c) {
        c.user();
        JsonObject p = s.startApi.product(c.param("ProductId"));
        if (p == null) {
            return fail("商品不存在或已下架");
        }
        int count = Integer.parseInt(c.param("ProductCount"));
        if (count <= 0) {
            return fail("商品数量不能为0");
        }
        JsonObject line = find(s.store.getAsJsonArray("cart"), "pro_Id", p.get("id").getAsString());
        int total = count + (line == null ? 0 : line.get("count").getAsInt());
        if (total > p.get("maxCount").getAsInt()) {
            return fail("超过商品数量限制。");
        }
        if (line == null) {
            line = new JsonObject();
            line.add("pro_Id", p.get("id"));
            s.store.getAsJsonArray("cart").add(line);
        }
        line.addProperty("count", total);
        return ok("加入成功", s.startApi.cart());
    }
}
