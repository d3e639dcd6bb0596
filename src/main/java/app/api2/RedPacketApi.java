/*
 * Declares Retrofit calls for the red packet flow: creating or sending a packet, opening and
 * receiving it by id, and reading its detail, the config and the record list. The add and send
 * calls post the same form fields to different paths and share one response type. The open and
 * receive calls also share one response type.
 */
package app.api2;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.packet.PackageConfigEntity;
import com.qianfanyun.base.entity.packet.PacketDetailEntity;
import com.qianfanyun.base.entity.packet.ReceiveRedPacketEntity;
import com.qianfanyun.base.entity.packet.RedPacketShareEntity;
import com.qianfanyun.base.entity.wallet.SendShareRedPacketEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RedPacketApi {

    /**
     * sum is a String, so the amount reaches the server exactly as the caller formatted it, while
     * the int fields are always sent.
     */
    @FormUrlEncoded
    @POST("package/add")
    Call<BaseEntity<SendShareRedPacketEntity.DataEntity>> addRedPacket(@Field("type") int type, @Field("source") int source,
                                                                         @Field("source_id") int source_id, @Field("num") int num, @Field("sum") String sum, @Field("msg") String msg);

    @FormUrlEncoded
    @POST("package/open")
    Call<BaseEntity<ReceiveRedPacketEntity.DataBean>> openRedPacket(@Field("package_id") int package_id);

    @FormUrlEncoded
    @POST("package/recv")
    Call<BaseEntity<ReceiveRedPacketEntity.DataBean>> receiveRedPacket(@Field("package_id") int package_id);

    /**
     * All three values are primitive ints and always appear in the query, for example
     * package_id=5&page=1&uid=0.
     */
    @GET("package/detail-v2")
    Call<BaseEntity<PacketDetailEntity>> getPacketDetail(@Query("package_id") int package_id, @Query("page") int page, @Query("uid") int uid);

    @GET("package/config")
    Call<BaseEntity<PackageConfigEntity>> getPackageConfig(@Query("type") int type);

    @FormUrlEncoded
    @POST("package/send")
    Call<BaseEntity<SendShareRedPacketEntity.DataEntity>> sendRedPacket(@Field("type") int type, @Field("source") int source, @Field("source_id") int source_id, @Field("num") int num, @Field("sum") String sum, @Field("msg") String msg);

    @FormUrlEncoded
    @POST("package/record")
    Call<BaseEntity<RedPacketShareEntity.DataBean>> getRedPacketRecord(@Field("type") int type, @Field("page") int page);


}
