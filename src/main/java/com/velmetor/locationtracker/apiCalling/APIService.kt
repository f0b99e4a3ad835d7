/*
 * Declares the app's backend as a Retrofit interface where every method is a POST to one endpoint.
 * For most methods the request object is serialized into the JSON body and the reply is parsed
 * into a typed response class. mediaUpload differs by sending multipart form data, and mainApi
 * takes a raw JsonObject and yields a String. Each method returns an unsent Call, so nothing
 * reaches the network until a caller runs execute or enqueue, and one Call can run only once.
 * RetrofitClient supplies the implementation, whose Gson converter does the serializing and
 * parsing.
 */
package com.velmetor.locationtracker.apiCalling

import com.google.gson.JsonObject
import com.velmetor.locationtracker.request.AddPollRequest
import com.velmetor.locationtracker.request.ChangePwdRequest
import com.velmetor.locationtracker.request.CheckForgotCodeRequest
import com.velmetor.locationtracker.request.CreateChatGroupRequest
import com.velmetor.locationtracker.request.DashboardRequest
import com.velmetor.locationtracker.request.DeleteUserParentRequest
import com.velmetor.locationtracker.request.FeedbackRequest
import com.velmetor.locationtracker.request.ForgotPwdRequest
import com.velmetor.locationtracker.request.GetAllUserProfileRequest
import com.velmetor.locationtracker.request.GetCMSRequest
import com.velmetor.locationtracker.request.GetChatGroupDetailsRequest
import com.velmetor.locationtracker.request.GetPollRequest
import com.velmetor.locationtracker.request.GetProfileRequest
import com.velmetor.locationtracker.request.GetUserLocationRequest
import com.velmetor.locationtracker.request.GetUserParentDetailsRequest
import com.velmetor.locationtracker.request.GetUserParentListRequest
import com.velmetor.locationtracker.request.GuestSignupRequest
import com.velmetor.locationtracker.request.InAppRequest
import com.velmetor.locationtracker.request.LangTokenRequest
import com.velmetor.locationtracker.request.LoginRequest
import com.velmetor.locationtracker.request.MuteRequest
import com.velmetor.locationtracker.request.ProfileRequest
import com.velmetor.locationtracker.request.ResendVerificationRequest
import com.velmetor.locationtracker.request.ResetPwdRequest
import com.velmetor.locationtracker.request.SearchRequest
import com.velmetor.locationtracker.request.SendOverSpeedAlertRequest
import com.velmetor.locationtracker.request.SetStopTrackLocationRequest
import com.velmetor.locationtracker.request.SetTicketRequest
import com.velmetor.locationtracker.request.SetUserLatlongRequest
import com.velmetor.locationtracker.request.SetUserOnlineActivityRequest
import com.velmetor.locationtracker.request.SetUserParentRequest
import com.velmetor.locationtracker.request.SignupRequest
import com.velmetor.locationtracker.request.SocialLoginRequest
import com.velmetor.locationtracker.request.TicketDetailRequest
import com.velmetor.locationtracker.request.TicketListRequest
import com.velmetor.locationtracker.request.TrackAnswerRequest
import com.velmetor.locationtracker.request.TrackRequest
import com.velmetor.locationtracker.request.VerifyRequest
import com.velmetor.locationtracker.response.AddPollResponse
import com.velmetor.locationtracker.response.CommonResponse
import com.velmetor.locationtracker.response.DashboardResponse
import com.velmetor.locationtracker.response.FaqListResponse
import com.velmetor.locationtracker.response.FeedbackResponse
import com.velmetor.locationtracker.response.ForgetResponse
import com.velmetor.locationtracker.response.GetAllUserProfileResponse
import com.velmetor.locationtracker.response.GetAllowLocationUserListResponse
import com.velmetor.locationtracker.response.GetCMSResponse
import com.velmetor.locationtracker.response.GetChatGroupDetailsResponse
import com.velmetor.locationtracker.response.GetPollResponse
import com.velmetor.locationtracker.response.GetUserLocationResponse
import com.velmetor.locationtracker.response.GetUserParentDetailsResponse
import com.velmetor.locationtracker.response.GetUserParentListResponse
import com.velmetor.locationtracker.response.LoginResponse
import com.velmetor.locationtracker.response.MediaUploadResponse
import com.velmetor.locationtracker.response.MuteResponse
import com.velmetor.locationtracker.response.SetStopTrackLocationResponse
import com.velmetor.locationtracker.response.SetTicketResponse
import com.velmetor.locationtracker.response.SetUserParentResponse
import com.velmetor.locationtracker.response.SignupResponse
import com.velmetor.locationtracker.response.TicketDetailResponse
import com.velmetor.locationtracker.response.TicketListResponse
import com.velmetor.locationtracker.response.TrackRequestResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation from these annotations at runtime. Paths have no leading
 * slash, so each is appended to the path of the base URL.
 */
interface APIService {

    /**
     * Takes a prebuilt JsonObject rather than a request class, so callers assemble the field names
     * themselves, and sets the Content-Type header explicitly.
     */
    @POST("update.php")
    @Headers("Content-Type: application/json;")
    fun mainApi(@Body body: JsonObject?): Call<String>?

    //auth

    @POST("auth/signup")
    fun signup(@Body signupRequest: SignupRequest): Call<SignupResponse>

    /**
     * verify, login, socialLogin, guestSignup, getUserProfile, savePersonalDetails and inApp all
     * return LoginResponse, so one parsing path covers all seven.
     */
    @POST("auth/verify")
    fun verify(@Body verifyRequest: VerifyRequest): Call<LoginResponse>

    @POST("auth/resendVerification")
    fun resendVerification(@Body resendVerificationRequest: ResendVerificationRequest): Call<CommonResponse>

    @POST("auth/login")
    fun login(@Body loginRequest: LoginRequest): Call<LoginResponse>

    /**
     * logout, deleteAccount and getMyAppFeedback all send a LangTokenRequest body, and only the
     * path tells their calls apart.
     */
    @POST("auth/logout")
    fun logout(@Body langTokenRequest: LangTokenRequest): Call<CommonResponse>

    /**
     * Declared among the auth endpoints but posts under the users/ path.
     */
    @POST("users/deleteAccount")
    fun deleteAccount(@Body request: LangTokenRequest): Call<CommonResponse>

    @POST("auth/socialLogin")
    fun socialLogin(@Body socialLoginRequest: SocialLoginRequest): Call<LoginResponse>

    @POST("auth/guestSignup")
    fun guestSignup(@Body guestSignupRequest: GuestSignupRequest): Call<LoginResponse>

    /**
     * forgotPassword returns its own ForgetResponse, while checkForgotCode, resetPassword and
     * changePassword only return CommonResponse.
     */
    @POST("auth/forgotPassword")
    fun forgotPassword(@Body forgotPwdRequest: ForgotPwdRequest): Call<ForgetResponse>

    @POST("auth/checkForgotCode")
    fun checkForgotCode(@Body checkForgotCodeRequest: CheckForgotCodeRequest): Call<CommonResponse>

    @POST("auth/resetPassword")
    fun resetPassword(@Body resetPwdRequest: ResetPwdRequest): Call<CommonResponse>

    @POST("auth/changePassword")
    fun changePassword(@Body changePwdRequest: ChangePwdRequest): Call<CommonResponse>


    //common
    @POST("common/getCMS")
    fun getCMS(@Body getCMSRequest: GetCMSRequest): Call<GetCMSResponse>

    /**
     * The FAQ list is requested with a SearchRequest body, not a token-only request.
     */
    @POST("common/faq")
    fun faq(@Body searchRequest: SearchRequest): Call<FaqListResponse>

    /**
     * Listing and creating tickets use support/ paths, while getTicketDetail and reopenTicket use
     * common/ paths.
     */
    @POST("support/getTicket")
    fun getTicket(@Body ticketListRequest: TicketListRequest): Call<TicketListResponse>

    @POST("support/setTicket")
    fun setTicket(@Body setTicketRequest: SetTicketRequest): Call<SetTicketResponse>

    @POST("common/getTicketDetail")
    fun getTicketDetail(@Body ticketDetailRequest: TicketDetailRequest): Call<TicketDetailResponse>

    /**
     * Sends the same TicketDetailRequest and parses the same TicketDetailResponse as
     * getTicketDetail; only the path differs.
     */
    @POST("common/reopenTicket")
    fun reopenTicket(@Body ticketDetailRequest: TicketDetailRequest): Call<TicketDetailResponse>


    //user
    @POST("users/getUserProfile")
    fun getUserProfile(@Body getProfileRequest: GetProfileRequest): Call<LoginResponse>

    /**
     * The Kotlin name differs from its path users/setUserProfile, so match by path when comparing
     * with server routes.
     */
    @POST("users/setUserProfile")
    fun savePersonalDetails(@Body profileRequest: ProfileRequest): Call<LoginResponse>

    /**
     * Posts to users/setSubscription and answers with a LoginResponse rather than a
     * subscription-specific type.
     */
    @POST("users/setSubscription")
    fun inApp(@Body inAppRequest: InAppRequest): Call<LoginResponse>

    @POST("users/dashboard")
    fun dashboard(@Body dashboardRequest: DashboardRequest): Call<DashboardResponse>


    /**
     * track and trackAnswer share TrackRequestResponse, so sending a tracking request and
     * answering one are parsed the same way.
     */
    @POST("users/setTrackRequest")
    fun track(@Body trackRequest: TrackRequest): Call<TrackRequestResponse>

    @POST("users/setTrackRequestAnswer")
    fun trackAnswer(@Body trackAnswerRequest: TrackAnswerRequest): Call<TrackRequestResponse>


    @POST("users/setStopTrackLocation")
    fun setStopTrackLocation(@Body setStopTrackLocationRequest: SetStopTrackLocationRequest): Call<SetStopTrackLocationResponse>

    /**
     * getUserParentList and getAllowLocationUserList take the same GetUserParentListRequest body
     * but parse different response classes.
     */
    @POST("users/getUserParentList")
    fun getUserParentList(@Body getUserParentListRequest: GetUserParentListRequest): Call<GetUserParentListResponse>

    @POST("users/getAllowLocationUserList")
    fun getAllowLocationUserList(@Body getAllowLocationUserListRequest: GetUserParentListRequest): Call<GetAllowLocationUserListResponse>


    /**
     * Uses its own GetUserParentDetailsRequest body, separate from the list request used above.
     */
    @POST("users/getUserParentDetails")
    fun getUserParentDetails(@Body getUserParentDetailsRequest: GetUserParentDetailsRequest): Call<GetUserParentDetailsResponse>


    @POST("users/getAllUserProfile ")
    fun getAllUserProfile(@Body getAllUserProfileRequest: GetAllUserProfileRequest): Call<GetAllUserProfileResponse>



    /**
     * Returns SetUserParentResponse, while deleteUserParent only returns CommonResponse.
     */
    @POST("users/setUserParent")
    fun setUserParent(@Body setUserParentRequest: SetUserParentRequest): Call<SetUserParentResponse>

    @POST("users/deleteUserParent")
    fun deleteUserParent(@Body deleteUserParentRequest: DeleteUserParentRequest): Call<CommonResponse>

    @POST("users/setUserOnlineActivity")
    fun setUserOnlineActivity(@Body setUserOnlineActivityRequest: SetUserOnlineActivityRequest): Call<CommonResponse>

    /**
     * Returns only a CommonResponse, so callers learn whether the coordinates were accepted but
     * get no location data back.
     */
    @POST("users/setUserLatlong")
    fun setUserLatlong(@Body setUserLatlongRequest: SetUserLatlongRequest): Call<CommonResponse>


    /**
     * Reading a location goes through GetUserLocationResponse, unlike setUserLatlong, which only
     * writes.
     */
    @POST("users/getUserLocation")
    fun getUserLocation(@Body getUserLocationRequest: GetUserLocationRequest): Call<GetUserLocationResponse>

    /**
     * The path spells the endpoint sendOverspeedAlert, with a lowercase s.
     */
    @POST("users/sendOverspeedAlert")
    fun sendOverspeedAlert(@Body sendOverSpeedAlertRequest: SendOverSpeedAlertRequest): Call<CommonResponse>


    /**
     * In a multipart call the RequestBody is sent as a form part named langType. The
     * MultipartBody.Part carries its own name and filename, so its annotation takes no name.
     */
    @Multipart
    @POST("common/mediaUpload")
    fun mediaUpload(
        @Part("langType") langType: RequestBody?, @Part files: MultipartBody.Part
    ): Call<MediaUploadResponse>?

    @POST("chat/createChatGroup")
    fun createChatGroup(@Body chatGroupRequest: CreateChatGroupRequest): Call<CommonResponse>

    /**
     * Named getGroupDetails but posts to chat/getChatGroupDetails.
     */
    @POST("chat/getChatGroupDetails")
    fun getGroupDetails(@Body getChatGroupDetailsRequest: GetChatGroupDetailsRequest): Call<GetChatGroupDetailsResponse>


    /**
     * Named mute but posts to chat/setmuteUnmuteChatGroup and parses a MuteResponse.
     */
    @POST("chat/setmuteUnmuteChatGroup")
    fun mute(@Body muteRequest: MuteRequest): Call<MuteResponse>

    /**
     * setAppFeedback sends a FeedbackRequest and gets only a CommonResponse back.
     */
    @POST("common/setAppFeedback")
    fun setAppFeedback(@Body feedbackRequest: FeedbackRequest): Call<CommonResponse>

    /**
     * Reads the caller's feedback from common/getAppFeedback using just a LangTokenRequest body.
     */
    @POST("common/getAppFeedback")
    fun getMyAppFeedback(@Body
                       langTokenRequest: LangTokenRequest
    ): Call<FeedbackResponse>

    /**
     * Named getPoll but posts to users/getQuestion.
     */
    @POST("users/getQuestion")
    fun getPoll(
        @Body
        getPollRequest: GetPollRequest
    ): Call<GetPollResponse>


    /**
     * Named addPoll but posts to users/setUserQuestionAnswer and parses an AddPollResponse.
     */
    @POST("users/setUserQuestionAnswer")
    fun addPoll(
        @Body
        addPollRequest: AddPollRequest
    ): Call<AddPollResponse>

}
